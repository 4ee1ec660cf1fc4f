/*
 * Wraps a single float assignedQuantity for lowering a detail's assigned amount; it reads 0.0f
 * until setAssignedQuantity is called.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeShipDetailDecreaseAssignedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

    /**
     * 分配数量
     */
    private float assignedQuantity;

    /**
     * <b>概要:</b><br>
     *     MakeShipDetailDecreaseAssignedInfo 构造函数
     */
    public MakeShipDetailDecreaseAssignedInfo(){
        super();
    }

    public float getAssignedQuantity() {
        return assignedQuantity;
    }

    /**
     * Stores the value unchanged, with no sign, zero or NaN check, so any float passes through.
     */
    public void setAssignedQuantity(float assignedQuantity) {
        this.assignedQuantity = assignedQuantity;
    }

}
