/*
 * Marks receive requests confirmed by writing the Confirmed state constant from ConstantMap. The
 * single form sets it on the caller's new record object. The batch form leaves the records
 * untouched and adds one update attribute with that constant to the supplied PersistentClass.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeConfirmedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("invoiceMakeConfirmedAction")
public class MakeConfirmedAction extends
		CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeConfirmedInfo> {

	public void makeConfirmed(MaterialReceiveRequest oldMaterialData, MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo, MakeConfirmedInfo makeConfirmedInfo, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {

		// ConstantMap
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		// Same reference as newMaterialData, so the caller sees the state change without any
		// return value.
		MaterialReceiveRequest newData = newMaterialData;

		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_Confirmed);
	}

	/**
	 * Declares no checked signals, and it adds exactly one update attribute to persistentClass
	 * however many records oldDataArray holds.
	 */
	public void makeConfirmed(MaterialReceiveRequest[] oldDataArray, EventInfo eventInfo,
			MakeConfirmedInfo makeConfirmedInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {

		// ConstantMap
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		// The name receiveRequestState must match the field that the single form changes, so both
		// paths end with the same Confirmed value.
		persistentClass
				.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState",
						constantMap.MaterialReceiveRequest_ReceiveRequestState_Confirmed));
	}
}
