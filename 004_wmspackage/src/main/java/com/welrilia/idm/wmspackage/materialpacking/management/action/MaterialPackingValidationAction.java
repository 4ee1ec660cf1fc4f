/*
 * Blocks an event on material packings whose stored ERP state equals the ERP-success constant,
 * unless the stored last event name is the current event name with "+TB" appended, compared
 * without regard to case. Each overload reloads every packing through the injected
 * MaterialPackingService by key, so the check uses stored values rather than the passed objects.
 * The two array overloads also count the packings in ERP-success state and reject a batch where
 * some, but not all, are in that state. Every failure, including the plain Exceptions raised here,
 * leaves through ExceptionNotify.getNotifyException.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingValidationInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingValidationAction  extends
	CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingValidationInfo> {
@Autowired
private MaterialPackingService materialPackingService;

public void validationEventName(MaterialPacking oldMaterialPackingData,
		MaterialPacking newMaterialPackingData, EventInfo eventInfo,
		MaterialPackingValidationInfo transitionInfo,
		HashMap<String, ValidationFormat> validationList)
		throws DuplicateNameSignal, FrameworkErrorSignal {

	ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	MaterialPacking newData= newMaterialPackingData;
	
	try {
		// Any exception from the lookup is also caught below and converted by ExceptionNotify.
		MaterialPacking storedPacking=materialPackingService.selectByKey(newData.getKey());
		// Records with a null or other ERP state pass unchecked. For event "Close", an ERP-success
		// record passes only if its last event name is "close+tb" or another case variant of it.
		if(storedPacking.getErpState()!=null&&storedPacking.getErpState().equalsIgnoreCase(constantMap.ERP_State_ERPSuccess)){
			if(!storedPacking.getLastEventName().equalsIgnoreCase(eventInfo.getEventName()+"+TB")){
				throw new Exception("Reply of ERP Message have not received , cannot do this operation!");
			}
		}
	} catch (Exception e) {
		throw ExceptionNotify.getNotifyException(e);
	}
}

public void validationEventName(MaterialPacking[] oldDataArray,
		MaterialPacking[] newDataArray, EventInfo eventInfo,
		MaterialPackingValidationInfo[] transitionInfoArray,
		HashMap<String, ValidationFormat> validationList)
		throws DuplicateNameSignal, FrameworkErrorSignal {
	
	ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	// Counts records that are in ERP-success state and passed the event-name check.
	int j=0;
	try{
		// Keys are taken from oldDataArray; newDataArray is not read.
		for (int i = 0; i < oldDataArray.length ; i++) {
			MaterialPacking newData = oldDataArray[i];
				
			MaterialPacking storedPacking=materialPackingService.selectByKey(newData.getKey());
				if(storedPacking.getErpState()!=null&&storedPacking.getErpState().equalsIgnoreCase(constantMap.ERP_State_ERPSuccess)){
					if(!storedPacking.getLastEventName().equalsIgnoreCase(eventInfo.getEventName()+"+TB")){
						throw new Exception("Reply of ERP Message have not received , cannot do this operation!");
					}
					j++;
			}
		
		}
		//全部回复反馈消息才允许关闭，否则不允许
		if(j!=0&&oldDataArray.length!=j){
			// Example: three packings with two in ERP success gives j=2 against length 3, so the
			// batch is rejected. Zero or all three in that state passes.
			throw new Exception("All Reply of ERP Message have not received , cannot do this operation!");
		}
	}catch (Exception e) {
		throw ExceptionNotify.getNotifyException(e);
	}
}

/**
 * Applies the same per-record and batch rules as the paired-array overload; transitionInfo and
 * persistentClass are not read.
 */
public void validationEventName(MaterialPacking[] oldDataArray,
		EventInfo eventInfo, MaterialPackingValidationInfo transitionInfo,
		PersistentClass persistentClass,
		HashMap<String, ValidationFormat> validationList)
		throws NotFoundSignal, FrameworkErrorSignal, NoSuchFieldException,
		IllegalAccessException {
	
	ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	int j=0;
	try {
		for (int i = 0; i < oldDataArray.length ; i++) {
			MaterialPacking newData = oldDataArray[i];
				
						MaterialPacking storedPacking=materialPackingService.selectByKey(newData.getKey());
							if(storedPacking.getErpState()!=null&&storedPacking.getErpState().equalsIgnoreCase(constantMap.ERP_State_ERPSuccess)){
								if(!storedPacking.getLastEventName().equalsIgnoreCase(eventInfo.getEventName()+"+TB")){
									throw new Exception("Reply of ERP Message have not received , cannot do this operation!");
								}
								j++;
						}
					
					}
		//全部回复反馈消息才允许关闭，否则不允许
		if(j!=0&&oldDataArray.length!=j){
			throw new Exception("All Reply of ERP Message have not received , cannot do this operation!");
		}
	} catch (Exception e) {
		throw ExceptionNotify.getNotifyException(e);
	}

}


}
