/*
 * Three-field key for a ship request history record: siteName and shipRequestName, as in
 * MaterialShipRequestKey, plus timeKey. It has only the implicit no-argument constructor, so all
 * three fields start null and are filled through the setters.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialShipRequestHistoryKey implements HistoryKeyInfo {

    private String siteName;
    private String shipRequestName;
    private String timeKey;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getShipRequestName() {
        return shipRequestName;
    }

    public void setShipRequestName(String shipRequestName) {
        this.shipRequestName = shipRequestName;
    }

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }
}
