/*
 * Carries six values as one transition info object: the site name, the receive request name, the
 * receive request detail name, the sub material spec name, and two float quantities, requested and
 * assigned. It can be built empty and filled through the setters, or filled at once by the
 * six-argument constructor. It adds no logic beyond storing and returning these values. Everything
 * else comes from ObjectValueUserColumnsAccessor and TransitionInfo.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateMaterialShipRequestOEMInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

    /**
     * Leaves the four names null and both quantities at 0.0f until the setters are called.
     */
    public CreateMaterialShipRequestOEMInfo() {}
    /**
     * @param siteName
     * @param receiveRequestName
     * @param receiveRequestDetailName
     * @param subMaterialSpecName
     * @param requestQuantity
     * @param assignedQuantity
     */
    public CreateMaterialShipRequestOEMInfo(String siteName, String receiveRequestName, String receiveRequestDetailName, String subMaterialSpecName, float requestQuantity,
            float assignedQuantity) {
        // The values are stored exactly as given, with no checks, so null names and negative or
        // zero quantities are kept unchanged.
        super();
        this.siteName = siteName;
        this.receiveRequestName = receiveRequestName;
        this.receiveRequestDetailName = receiveRequestDetailName;
        this.subMaterialSpecName = subMaterialSpecName;
        this.requestQuantity = requestQuantity;
        this.assignedQuantity = assignedQuantity;
    }

    /** 站点 */
    private String siteName;
    public String getSiteName() {
        return siteName;
    }
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
    
    /** 接收申请单名称 */
    private String receiveRequestName;

    public String getReceiveRequestName() {
        return receiveRequestName;
    }
    public void setReceiveRequestName(String receiveRequestName) {
        this.receiveRequestName = receiveRequestName;
    }
    
    /** 接收申请单明细名称 */
    private String receiveRequestDetailName;

    public String getReceiveRequestDetailName() {
        return receiveRequestDetailName;
    }
    public void setReceiveRequestDetailName(String receiveRequestDetailName) {
        this.receiveRequestDetailName = receiveRequestDetailName;
    }
    
    /** 规格物料 */
    private String subMaterialSpecName;

    public String getSubMaterialSpecName() {
        return subMaterialSpecName;
    }
    public void setSubMaterialSpecName(String subMaterialSpecName) {
        this.subMaterialSpecName = subMaterialSpecName;
    }
    
    /** 接收申请数量 */
    private float requestQuantity;

    /**
     * Quantities are held as float, so fractional amounts are allowed but rounded to float
     * precision; for example, 0.1f is stored as an approximation of one tenth.
     */
    public float getRequestQuantity() {
        return requestQuantity;
    }
    public void setRequestQuantity(float requestQuantity) {
        this.requestQuantity = requestQuantity;
    }
    
    /** 已分配数量 */
    private float assignedQuantity;

    public float getAssignedQuantity() {
        return assignedQuantity;
    }
    public void setAssignedQuantity(float assignedQuantity) {
        this.assignedQuantity = assignedQuantity;
    }

    
}
