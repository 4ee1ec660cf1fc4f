/*
 * Moves material receive requests into the UnReceiving state. One overload changes the state of a
 * single new-data record in memory. The other adds a matching receiveRequestState update to a
 * PersistentClass for an array of records. Both get the target value through
 * GenericServiceProxy.getConstantMap each time, so they write the same shared constant.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnReceivingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * The explicit bean name replaces Spring's default, so code that looks this action up by name must
 * pass exactly this string.
 */
@Component("invoiceMakeUnReceivingAction")
public class MakeUnReceivingAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeUnReceivingInfo> {
	
	public void makeUnReceiving(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeUnReceivingInfo makeUnReceivingInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// The write goes straight into the caller's object through the alias newData. A null
		// newMaterialData throws a NullPointerException, and the old record is not consulted.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_UnReceiving);
	}
	
	public void makeUnReceiving(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeUnReceivingInfo makeUnReceivingInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// No element of oldDataArray is read. The UnReceiving value reaches the batch only through
		// the MetaAttribute added to persistentClass, which must not be null.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_UnReceiving));
	}
}
