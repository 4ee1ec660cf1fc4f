/*
 * Marks receive requests completed, with the Completed state value looked up through
 * GenericServiceProxy's ConstantMap. For one record, the state is set on the new record object the
 * caller supplies. For several, no record is touched; a single update attribute carrying the same
 * value is added to the PersistentClass passed in.
 */
package com.welrilia.idm.wmspackage.invoice.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("invoiceMakeCompletedAction")
public class MakeCompletedAction extends
        CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeCompletedInfo> {

    public void makeCompleted(MaterialReceiveRequest oldMaterialData, MaterialReceiveRequest newMaterialData,
            EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo, HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {

        // ConstantMap
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        // This is an alias of newMaterialData, not a copy, so the caller's object receives the new
        // state directly.
        MaterialReceiveRequest newData = newMaterialData;

        newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_Completed);

    }

    /**
     * The batch form needs no per-record loop: one receiveRequestState update attribute added to
     * persistentClass stands for the whole change, and oldDataArray is not read.
     */
    public void makeCompleted(MaterialReceiveRequest[] oldDataArray, EventInfo eventInfo,
            MakeCompletedInfo makeCompletedInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) {

        // ConstantMap
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        // The attribute name must be spelled receiveRequestState to line up with the state field
        // that the single form sets through setReceiveRequestState.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState",
                constantMap.MaterialReceiveRequest_ReceiveRequestState_Completed));
    }

}
