/*
 * Moves receive requests to the canceled state, using the state value held in the shared
 * ConstantMap. The single form writes the state onto the new record object. The batch form leaves
 * the records alone and only adds an update attribute to the given PersistentClass.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCanceledInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("invoiceMakeCanceledAction")
public class MakeCanceledAction extends
		CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeCanceledInfo> {

	public void makeCanceled(MaterialReceiveRequest oldMaterialData, MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo, MakeCanceledInfo makeCanceledInfo, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {

		// ConstantMap
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		// newData is the caller's newMaterialData object, so the state change below is visible to
		// whoever passed it in.
		MaterialReceiveRequest newData = newMaterialData;

		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_Canceled);
	}

	/**
	 * Declares no checked signals, unlike the single form. It reads nothing from oldDataArray and
	 * only records the change on persistentClass.
	 */
	public void makeCanceled(MaterialReceiveRequest[] oldDataArray, EventInfo eventInfo,
			MakeCanceledInfo makeCanceledInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {

		// ConstantMap
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		// Pairs the attribute name receiveRequestState with the Canceled constant. The string has
		// to match whatever name PersistentClass resolves for the state field.
		persistentClass
				.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState",
						constantMap.MaterialReceiveRequest_ReceiveRequestState_Canceled));
	}
}
