/*
 * Puts receive request detail records on hold by writing the hold constant into their holdState.
 * Two overloads cover the same transition: the first edits one record in memory, and the second
 * leaves the records untouched and instead adds an update attribute to the supplied constraint, so
 * the new value is applied through it. Both read the value from the constant map on each call
 * rather than keeping it in a field.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Component - MaterialReceiveRequestDetail
 * 
 * Method - makeOnHold: On Hold
 * 
 */
@SuppressWarnings("serial")
@Component("MaterialReceiveRequestDetailMakeHoldAction")
public class MakeDetailHoldAction extends CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailHoldInfo> {

	/**
	 * Only newData changes. The hold value comes from the constant map, not from transitionInfo,
	 * and the receive request detail state itself is left as it was.
	 */
	public void makeOnHold(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo, MakeDetailHoldInfo transitionInfo, 
						   HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setHoldState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Hold);
	}
	
	public void makeOnHold(MaterialReceiveRequestDetail[] oldDataArray, EventInfo eventInfo, MakeDetailHoldInfo transitionInfo,
						    PersistentClass constraint, HashMap<String, ValidationFormat> validationList) {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The literal "holdState" must name the same attribute that setHoldState writes, or the
		// two overloads would change different data.
		constraint.addUpdateMetaAttribute(new MetaAttribute("holdState", constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Hold));
	}
	
}
