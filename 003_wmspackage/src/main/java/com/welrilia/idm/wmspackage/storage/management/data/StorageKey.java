/*
 * Holds the site name and storage name that together key one storage record, filled either through
 * the two-argument constructor or, after the empty constructor, through the setters.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:获取钢座主键的类
 */
public class StorageKey extends FieldAccessor implements KeyInfo {

    /**
     * 主键：钢座的所在站点
     */
    private String  siteName;
    /**
     * 主键：钢座的名字
     */
    private String  storageName;

    public StorageKey()
    {
    }

    /**
     * Stores both arguments as given, with no null or blank checks. Order is site first, then
     * storage name, so swapping them gives a different key.
     */
    public StorageKey(String siteName, String storageName)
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
