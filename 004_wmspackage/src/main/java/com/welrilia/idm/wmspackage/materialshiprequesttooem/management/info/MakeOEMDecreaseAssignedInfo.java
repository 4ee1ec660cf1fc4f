/*
 * Carries a single float assigned quantity as a transition info object; the field is named
 * AssignedQuantity, but it is exposed through getAssignedQuantity and setAssignedQuantity.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeOEMDecreaseAssignedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
    private float AssignedQuantity;

    public float getAssignedQuantity() {
        return AssignedQuantity;
    }

    public void setAssignedQuantity(float assignedQuantity) {
        AssignedQuantity = assignedQuantity;
    }
}
