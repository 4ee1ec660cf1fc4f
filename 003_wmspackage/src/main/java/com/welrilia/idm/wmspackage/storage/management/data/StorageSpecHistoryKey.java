/*
 * Keys one history row of a storage spec by site name, storage name and time key. The time key,
 * per its field comment the spec configuration time, lets the same storage keep several spec rows.
 * All three parts are Strings filled only through setters, so a new instance has all of them null
 * until they are set.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:写钢座规格历史信息表的主键类
 */
public class StorageSpecHistoryKey extends FieldAccessor implements HistoryKeyInfo  {

    /**
     * 主键：站点名字
     */
    private String  siteName;
    /**
     * 主键：钢座名字
     */
    private String  storageName;
    /**
     * 主键：钢座规格配置时间
     */
    private String  timeKey;

    public String getSiteName()
    {
        return siteName;
    }

    public void setSiteName(String siteName)
    {
        this.siteName = siteName;
    }

    public String getStorageName()
    {
        return storageName;
    }

    public void setStorageName(String storageName)
    {
        this.storageName = storageName;
    }

  public String getTimeKey()
    {
        return timeKey;
    }

    public void setTimeKey(String timeKey)
    {
        this.timeKey = timeKey;
    }

}
