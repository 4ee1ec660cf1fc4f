/*
 * Four-field key made of siteName, receiveRequestName, receiveRequestDetailName and
 * subMaterialSpecName. It can be built empty and filled through the setters, or built in one step
 * with the four-argument constructor; the fields hold no other logic.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

public class MaterialShipRequestToOEMKey implements KeyInfo {

    public MaterialShipRequestToOEMKey() {
    }

    /**
     * All four parameters are Strings, so the compiler cannot catch a wrong order; pass them as
     * site, request, request detail, then sub material spec name.
     */
    public MaterialShipRequestToOEMKey(String siteName, String receiveRequestName, String receiveRequestDetailName, String subMaterialSpecName) {
        this.siteName = siteName;
        this.receiveRequestName = receiveRequestName;
        this.receiveRequestDetailName = receiveRequestDetailName;
        this.subMaterialSpecName = subMaterialSpecName;
    }

    /**
     * Declared after the constructors, but as instance fields without initializers they are null
     * until a constructor or setter assigns them.
     */
    private String siteName;
    private String receiveRequestName;
    private String receiveRequestDetailName;
    private String subMaterialSpecName;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getReceiveRequestName() {
        return receiveRequestName;
    }

    public void setReceiveRequestName(String receiveRequestName) {
        this.receiveRequestName = receiveRequestName;
    }

    public String getReceiveRequestDetailName() {
        return receiveRequestDetailName;
    }

    public void setReceiveRequestDetailName(String receiveRequestDetailName) {
        this.receiveRequestDetailName = receiveRequestDetailName;
    }

    public String getSubMaterialSpecName() {
        return subMaterialSpecName;
    }

    public void setSubMaterialSpecName(String subMaterialSpecName) {
        this.subMaterialSpecName = subMaterialSpecName;
    }
}
