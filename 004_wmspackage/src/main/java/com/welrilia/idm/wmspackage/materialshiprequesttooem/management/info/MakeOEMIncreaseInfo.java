/*
 * Carries a single float increase quantity for the request as a transition info object; a new
 * instance reports 0.0f until setIncreaseQuantity is called.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeOEMIncreaseInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
    
    /** 增加申请数量 */
    private float increaseQuantity;

    public float getIncreaseQuantity() {
        return increaseQuantity;
    }

    public void setIncreaseQuantity(float increaseQuantity) {
        this.increaseQuantity = increaseQuantity;
    }
}
