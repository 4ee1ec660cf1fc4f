/*
 * Keys a durable spec history entry by site name, spec name and a time key, three Strings set
 * through setters. It implements HistoryKeyInfo instead of KeyInfo.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class DurableSpecHistoryKey extends FieldAccessor implements HistoryKeyInfo {
    private String siteName;
    private String durableSpecName;
    /**
     * Separates history entries that share the same site and spec name.
     */
    private String timeKey;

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

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }
}
