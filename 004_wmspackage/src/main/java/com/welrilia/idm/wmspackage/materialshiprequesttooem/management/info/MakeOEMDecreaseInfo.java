/*
 * Carries a single float decrease quantity for the request as a transition info object; a new
 * instance reports 0.0f until setDecreaseQuantity is called.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeOEMDecreaseInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

    /** 减少申请数量 */
    private float decreaseQuantity;

    public float getDecreaseQuantity() {
        return decreaseQuantity;
    }

    public void setDecreaseQuantity(float decreaseQuantity) {
        this.decreaseQuantity = decreaseQuantity;
    }
}
