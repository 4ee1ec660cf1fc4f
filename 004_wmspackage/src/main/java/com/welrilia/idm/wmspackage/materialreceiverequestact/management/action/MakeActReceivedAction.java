/*
 * Switches MaterialReceiveAct records to the received state taken from ConstantMap, without
 * writing to storage itself. The first two forms set receiveActState on the new data objects. The
 * third leaves the objects untouched and instead registers a receiveActState update on the
 * PersistentClass, so the change takes effect when that persistent class is executed.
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
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialReceiveActInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MakeActReceivedAction extends CommonAction<MaterialReceiveActKey, MaterialReceiveAct, HistoryDataInfo, MaterialReceiveActInfo>{
	
	public void makeReceived(MaterialReceiveAct oldMaterialData, MaterialReceiveAct newMaterialData,
			EventInfo eventInfo, MaterialReceiveActInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Only newMaterialData changes, so oldMaterialData keeps the prior state.
		newMaterialData.setReceiveActState(constantMap.MaterialReceiveRequestAct_ReceiveActState_Received);
	}
	public void makeReceived(MaterialReceiveAct[] oldMaterialDataArray, MaterialReceiveAct[] newMaterialDataArray,
			EventInfo eventInfo, MaterialReceiveActInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The loop runs to the length of the old array but writes into the new array, so
		// newMaterialDataArray must be at least as long as oldMaterialDataArray.
		for(int i =0;i<oldMaterialDataArray.length;i++){
			MaterialReceiveAct newData = newMaterialDataArray[i];
			newData.setReceiveActState(constantMap.MaterialReceiveRequestAct_ReceiveActState_Received);
		}
	}
	
	public void makeReceived(MaterialReceiveAct[] oldDataArray, EventInfo eventInfo,
			MaterialReceiveActInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		// The attribute is named by the literal "receiveActState", so this string must be updated
		// if the persisted field is renamed.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveActState",constantMap.MaterialReceiveRequestAct_ReceiveActState_Received));
	}
	
}
