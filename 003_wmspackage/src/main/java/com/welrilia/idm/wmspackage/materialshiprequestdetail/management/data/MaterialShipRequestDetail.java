/*
 * Holds one line of a material ship request: its MaterialShipRequestDetailKey, the material spec,
 * grade, domestic-or-export value, and two quantities. It has getters and setters only; no value
 * is checked or derived.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class MaterialShipRequestDetail extends FieldAccessor implements DataInfo<MaterialShipRequestDetailKey> {

    private MaterialShipRequestDetailKey key;

    private String materialSpecName; //物料

    private String grade;   //等级

    private String domesticExport;  //国内外,导出

    /**
     * A double field defaults to 0.0, not null, so an unset quantity reads as zero rather than as
     * missing.
     */
    private double requestQuantity;     //请求数量

    /**
     * Set independently of requestQuantity; no method here compares or adjusts the two, so callers
     * keep any rule that links them.
     */
    private double assignedQuantity;    //已分配数量

    @Override
    public MaterialShipRequestDetailKey getKey() {
        return key;
    }

    @Override
    public void setKey(MaterialShipRequestDetailKey key) {
        this.key = key;
    }

    public String getMaterialSpecName() {
        return materialSpecName;
    }

    public void setMaterialSpecName(String materialSpecName) {
        this.materialSpecName = materialSpecName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDomesticExport() {
        return domesticExport;
    }

    public void setDomesticExport(String domesticExport) {
        this.domesticExport = domesticExport;
    }

    public double getRequestQuantity() {
        return requestQuantity;
    }

    public void setRequestQuantity(double requestQuantity) {
        this.requestQuantity = requestQuantity;
    }

    public double getAssignedQuantity() {
        return assignedQuantity;
    }

    public void setAssignedQuantity(double assignedQuantity) {
        this.assignedQuantity = assignedQuantity;
    }
}
