/*
 * Declares no fields or methods of its own, so an instance carries only state inherited from
 * ObjectValueUserColumnsAccessor and is passed as a TransitionInfo.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialShipRequestDetailRemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

    /**
     * <b>概要:</b><br>
     *     MaterialShipRequestDetailRemoveInfo 构造函数
     */
    public MaterialShipRequestDetailRemoveInfo(){
        super();
    }

}
