/*
 * Two-field key naming a material ship request by siteName and shipRequestName. It is either built
 * empty and filled by the setters or built in one step by the two-argument constructor.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

public class MaterialShipRequestKey implements KeyInfo {

    /**
     * Leaves both fields null until the setters run.
     */
    public MaterialShipRequestKey() {
    }

    public MaterialShipRequestKey(String siteName, String shipRequestName) {
        this.siteName = siteName;
        this.shipRequestName = shipRequestName;
    }

    private String siteName;
    private String shipRequestName;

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
}
