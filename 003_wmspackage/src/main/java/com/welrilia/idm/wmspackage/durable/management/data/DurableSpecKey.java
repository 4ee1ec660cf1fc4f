/*
 * Identifies a durable spec by site name and spec name, with both fields marked PrimaryKey. It has
 * an empty constructor for filling through setters and a two-argument one.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.PrimaryKey;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class DurableSpecKey extends FieldAccessor implements KeyInfo {
    @PrimaryKey
    private String durableSpecName;
    @PrimaryKey
    private String siteName;

    /**
     * Leaves both parts null until the setters run.
     */
    public DurableSpecKey() {
        super();
    }

    /**
     * Takes siteName first although durableSpecName is declared first, so a call such as new
     * DurableSpecKey(specName, site) compiles but stores the two values swapped.
     */
    public DurableSpecKey(String siteName, String durableSpecName) {
        this.siteName = siteName;
        this.durableSpecName = durableSpecName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getDurableSpecName() {
        return durableSpecName;
    }

    public void setDurableSpecName(String durableSpecName) {
        this.durableSpecName = durableSpecName;
    }
}
