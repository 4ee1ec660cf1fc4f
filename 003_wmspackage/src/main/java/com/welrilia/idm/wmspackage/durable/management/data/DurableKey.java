/*
 * Identifies a durable by site name and durable name, both marked PrimaryKey. An instance is built
 * either empty or through the two-argument constructor.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.PrimaryKey;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class DurableKey extends FieldAccessor implements KeyInfo {
    @PrimaryKey
    private String durableName;
    @PrimaryKey
    private String siteName;

    /**
     * Leaves both parts null until the setters run.
     */
    public DurableKey() {
        super();
    }

    /**
     * Takes the site first and then the durable name, the reverse of the field order. Both are
     * Strings, so swapping them compiles and yields a key for a different durable.
     */
    public DurableKey(String siteName, String durableName) {
        this.siteName = siteName;
        this.durableName = durableName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getDurableName() {
        return durableName;
    }

    public void setDurableName(String durableName) {
        this.durableName = durableName;
    }
}
