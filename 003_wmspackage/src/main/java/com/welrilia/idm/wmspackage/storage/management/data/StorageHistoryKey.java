/*
 * Holds the three-part key of a storage history row: site name, storage name and time key. Site
 * and storage name are the same pair that StorageKey uses, and the time key tells apart several
 * history rows of the same storage. Each part is a plain String set only through its setter with
 * no checks, so any unset part stays null.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:钢座历史表主键类
 */
public class StorageHistoryKey extends FieldAccessor implements HistoryKeyInfo {

    /**
     * 主键： 所在场地
     */
    private String  siteName;
    /**
     * 主键： 钢座的名字
     */
    private String  storageName;
    /**
     * 主键： 同一个钢座分辨不同次数搬运的搬运命令主键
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
