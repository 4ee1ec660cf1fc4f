/*
 * Wraps a single float requestQuantity for raising a detail's requested amount; it reads 0.0f
 * until setRequestQuantity is called.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeShipDetailIncreaseInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

    /**
     * 请求数量
     */
    private float requestQuantity;

    /**
     * <b>概要:</b><br>
     *     MakeShipDetailIncreaseInfo 构造函数
     */
    public MakeShipDetailIncreaseInfo(){
        super();
    }

    public float getRequestQuantity() {
        return requestQuantity;
    }

    /**
     * Stores the value unchanged, with no sign, zero or NaN check, so any float passes through.
     */
    public void setRequestQuantity(float requestQuantity) {
        this.requestQuantity = requestQuantity;
    }

}
