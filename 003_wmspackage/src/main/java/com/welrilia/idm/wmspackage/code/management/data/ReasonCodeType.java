/*
 * Pairs a ReasonCodeTypeKey with a description, and since no constructor is declared, both start
 * null until the setters run.
 */
package com.welrilia.idm.wmspackage.code.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ReasonCodeType extends FieldAccessor implements DataInfo<ReasonCodeTypeKey> {
    private ReasonCodeTypeKey key;
    private String description;

    @Override
    public ReasonCodeTypeKey getKey() {
        return this.key;
    }

    @Override
    public void setKey(ReasonCodeTypeKey keyInfo) {
        this.key = keyInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
