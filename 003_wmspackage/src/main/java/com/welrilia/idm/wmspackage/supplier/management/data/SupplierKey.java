/*
 * Wraps the single supplier number that keys a supplier record. It starts null and is set only
 * through setSupplierNO, with no format check.
 */
package com.welrilia.idm.wmspackage.supplier.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * <p>供应商信息主键</p >
 */
public class SupplierKey  extends FieldAccessor implements KeyInfo {
    /**
     * 供应商编号
     */
    private String supplierNO;

    public String getSupplierNO() {
        return supplierNO;
    }

    public void setSupplierNO(String supplierNO) {
        this.supplierNO = supplierNO;
    }
}
