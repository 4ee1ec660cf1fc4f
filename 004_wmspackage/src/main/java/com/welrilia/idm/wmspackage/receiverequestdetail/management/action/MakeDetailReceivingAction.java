/*
 * Moves receive request detail records into the Receiving state by writing that constant into
 * receiveRequestDetailState. The single-record overload sets it on newData. The batch overload
 * leaves oldDataArray alone and adds a receiveRequestDetailState update attribute to the
 * constraint, so the change is carried by the constraint instead of the records. The hold state is
 * left as it is.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailReceivingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@SuppressWarnings("serial")
@Component("MaterialReceiveRequestDetailMakeReceiveingAction")
public class MakeDetailReceivingAction extends CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailReceivingInfo> {
	
	/**
	 * The new state is fixed by the constant map and transitionInfo supplies nothing. The constant
	 * is fetched on each call rather than cached in a field as the quantity actions do.
	 */
	public void makeReceiving(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo,
							   MakeDetailReceivingInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
								   throws DuplicateNameSignal, FrameworkErrorSignal {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setReceiveRequestDetailState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Receiving);
	}

	public void makeReceiving(MaterialReceiveRequestDetail[] oldDataArray, EventInfo eventInfo, MakeDetailReceivingInfo transitionInfo,
			PersistentClass constraint, HashMap<String, ValidationFormat> validationList) {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The attribute name must match the field behind setReceiveRequestDetailState so that both
		// overloads update the same value.
		constraint.addUpdateMetaAttribute(new MetaAttribute("receiveRequestDetailState", constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Receiving));
	}

}
