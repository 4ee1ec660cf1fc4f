/*
 * Carries a single float assigned quantity as a transition info object; a new instance reports
 * 0.0f until setAssignedQuantity is called.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeOEMAssignedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

    /** 已分配数量 */
    private float assignedQuantity;

    public float getAssignedQuantity() {
        return assignedQuantity;
    }

    public void setAssignedQuantity(float assignedQuantity) {
        this.assignedQuantity = assignedQuantity;
    }
}
