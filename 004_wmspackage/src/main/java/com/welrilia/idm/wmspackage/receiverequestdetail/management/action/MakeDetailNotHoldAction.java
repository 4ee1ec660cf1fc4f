/*
 * Takes receive request detail records off hold by writing the not-hold constant into holdState,
 * mirroring the hold action. The single-record overload sets the value on newData. The batch
 * overload only registers a holdState update attribute on the given constraint and leaves the
 * array itself unchanged. The constant is looked up from the constant map on every call.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailNotHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Component - MaterialReceiveRequestDetail
 * 
 * Method - makeNotOnHold: Not On Hold
 * 
 */
@SuppressWarnings("serial")
@Component("MaterialReceiveRequestDetailMakeNotHoldAction")
public class MakeDetailNotHoldAction extends CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailNotHoldInfo> {

	/**
	 * The receive request detail state is not touched here. Only the hold flag moves, so a detail
	 * keeps its progress state when it leaves hold.
	 */
	public void makeNotOnHold(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo, MakeDetailNotHoldInfo transitionInfo, 
						   HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setHoldState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_NotHold);
	}
	
	public void makeNotOnHold(MaterialReceiveRequestDetail[] oldDataArray, EventInfo eventInfo, MakeDetailNotHoldInfo transitionInfo,
						    PersistentClass constraint, HashMap<String, ValidationFormat> validationList) {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Uses the same "holdState" attribute name as the hold action, so both transitions address
		// one attribute and must be changed together.
		constraint.addUpdateMetaAttribute(new MetaAttribute("holdState", constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_NotHold));
	}

}
