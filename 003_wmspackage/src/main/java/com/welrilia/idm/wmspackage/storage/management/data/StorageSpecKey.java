/*
 * Holds the site and storage name pair that keys a storage spec record. It has the same two fields
 * as StorageKey but is a separate type, so spec records and storage records are keyed by different
 * classes.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:获取钢座规格主键的类
 */
public class StorageSpecKey extends FieldAccessor implements KeyInfo {

    /**
     * 主键：钢座的所在站点
     */
    private String  siteName;
    /**
     * 主键：钢座的名字
     */
    private String  storageName;

    public StorageSpecKey()
    {
    }

    /**
     * Stores both values as given; a null argument leaves that key part null, just as the empty
     * constructor leaves both null.
     */
    public StorageSpecKey(String siteName, String storageName)
    {
        this.siteName = siteName;
        this.storageName = storageName;
    }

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

}
