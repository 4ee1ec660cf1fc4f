/*
 * Adds no fields or methods; an instance holds only what ObjectValueUserColumnsAccessor provides
 * and is typed as a TransitionInfo for set-event calls.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialShipRequestDetailSetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
    /**
     * <b>概要:</b><br>
     *     MaterialShipRequestDetailSetEventInfo 构造函数
     */
    public MaterialShipRequestDetailSetEventInfo(){
        super();
    }

}
