/*
 * Identifies a reason code type by site name and type name, two Strings that are set only through
 * setters because no constructor is declared.
 */
package com.welrilia.idm.wmspackage.code.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ReasonCodeTypeKey extends FieldAccessor implements KeyInfo {

    /**
     * Unlike the durable keys, neither field here carries a PrimaryKey annotation.
     */
    private String siteName;
    private String reasonCodeTypeName;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getReasonCodeTypeName() {
        return reasonCodeTypeName;
    }

    public void setReasonCodeTypeName(String reasonCodeTypeName) {
        this.reasonCodeTypeName = reasonCodeTypeName;
    }
}
