/*
 * Moves MaterialReceiveAct records to the unreceived state, using the constant from ConstantMap.
 * The single form sets receiveActState on the new data object. The bulk form changes no objects
 * and instead queues one receiveActState update on the PersistentClass for the whole set.
 * Persisting either change is left to whatever runs after the action.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.action;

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
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialUnReceiveActInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MakeUnActReceivedAction extends CommonAction<MaterialReceiveActKey, MaterialReceiveAct, HistoryDataInfo, MaterialUnReceiveActInfo>{
	
	public void makeUnReceived(MaterialReceiveAct oldMaterialData, MaterialReceiveAct newMaterialData,
			EventInfo eventInfo, MaterialUnReceiveActInfo transitionInfo, HashMap<String, ValidationFormat> valiadtionList)
			throws DuplicateNameSignal, FrameworkErrorSignal {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Only newMaterialData changes, so oldMaterialData still shows the state from before the
		// reversal.
		newMaterialData.setReceiveActState(constantMap.MaterialReceiveRequestAct_ReceiveActState_UnReceived);
	}
	public void makeUnReceived(MaterialReceiveAct[] oldDataArray, EventInfo eventInfo,
			MaterialUnReceiveActInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		// The state is named by the literal "receiveActState", so this string must follow any
		// rename of the persisted field.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveActState",constantMap.MaterialReceiveRequestAct_ReceiveActState_UnReceived));
	}
}
