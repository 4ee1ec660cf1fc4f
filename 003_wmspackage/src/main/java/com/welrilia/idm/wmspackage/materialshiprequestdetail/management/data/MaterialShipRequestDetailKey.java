/*
 * Three-field key for one ship request detail: siteName and shipRequestName, the same two fields
 * MaterialShipRequestKey holds, plus shipRequestDetailName. A detail key built from a request
 * key's two values and a detail name therefore carries that request's names alongside the line's
 * own name.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

public class MaterialShipRequestDetailKey implements KeyInfo {

    public MaterialShipRequestDetailKey() {
    }

    /**
     * Arguments go in the order site, request, detail; swapping two of the string names still
     * compiles but builds a different key.
     */
    public MaterialShipRequestDetailKey(String siteName, String shipRequestName, String shipRequestDetailName) {
        this.siteName = siteName;
        this.shipRequestName = shipRequestName;

        this.shipRequestDetailName = shipRequestDetailName;
    }

    private String siteName;
    private String shipRequestName;
    private String shipRequestDetailName;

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

    public String getShipRequestDetailName() {
        return shipRequestDetailName;
    }

    public void setShipRequestDetailName(String shipRequestDetailName) {
        this.shipRequestDetailName = shipRequestDetailName;
    }
}
