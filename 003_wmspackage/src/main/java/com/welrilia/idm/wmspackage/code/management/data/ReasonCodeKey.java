/*
 * Holds the three strings that address one reason code. The no-argument constructor leaves all
 * three null until the setters fill them, while the three-argument constructor sets them in the
 * order site, type, code.
 */
package com.welrilia.idm.wmspackage.code.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a ReasonCode row: a code within a reason code type of a site. reasonCodeType holds the
 * name of the type (ReasonCodeTypeKey.reasonCodeTypeName).
 */
public class ReasonCodeKey extends FieldAccessor implements KeyInfo {

    private String siteName;
    private String reasonCodeType;
    private String reasonCode;

    public ReasonCodeKey() {
        super();
    }

    /**
     * The arguments follow field order, and all three are Strings, so swapping reasonCodeType and
     * reasonCode still compiles but builds a key for a different row.
     */
    public ReasonCodeKey(String siteName, String reasonCodeType, String reasonCode) {
        this.siteName = siteName;
        this.reasonCodeType = reasonCodeType;
        this.reasonCode = reasonCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getReasonCodeType() {
        return reasonCodeType;
    }

    public void setReasonCodeType(String reasonCodeType) {
        this.reasonCodeType = reasonCodeType;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }
}
