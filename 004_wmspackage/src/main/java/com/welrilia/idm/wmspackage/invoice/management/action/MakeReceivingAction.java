/*
 * Moves material receive requests into the Receiving state. The single-record overload changes the
 * new-data object in place. The array overload records the change as an update attribute on a
 * PersistentClass. Each call looks up the target value through GenericServiceProxy.getConstantMap,
 * so both overloads stay tied to one shared constant.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeReceivingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * The explicit bean name is the key Spring uses to find this component, and it overrides the
 * default name that would come from the class.
 */
@Component("invoiceMakeReceivingAction")
public class MakeReceivingAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeReceivingInfo> {
	
	public void makeReceiving(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeReceivingInfo makeReceivingInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// This mutates the caller's record through an alias. oldMaterialData, eventInfo,
		// makeReceivingInfo and validationList play no part in the result.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_Receiving);
	}
	
	public void makeReceiving(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeReceivingInfo makeReceivingInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Rows in oldDataArray are not touched here. The state change exists only as the
		// receiveRequestState attribute added to persistentClass, and this overload declares no
		// checked exceptions.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_Receiving));
	}
}
