/*
 * Sets a material batch's state from the request info in one of two ways. The single-record method
 * writes the new state onto the caller's new copy of the batch, in memory only. The array method
 * instead adds a "materialState" column update to the caller's persistence descriptor. Neither
 * method saves anything itself, so the caller must persist the changed object or run the
 * descriptor afterwards.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.info.ChangeMaterialBatchMaterialStateInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class ChangeMaterialBatchMaterialStateAction extends CommonAction<MaterialBatchKey, MaterialBatch, MaterialBatchHistory, ChangeMaterialBatchMaterialStateInfo> {
	
	public void changeMaterialBatchMaterialState(MaterialBatch oldMaterialBatchInfo, MaterialBatch newMaterialBatchInfo, EventInfo eventInfo, ChangeMaterialBatchMaterialStateInfo changeMaterialBatchMaterialStateInfo, HashMap<String, ValidationFormat> validationList){
		GenericServiceProxy.getConstantMap();
		
		ChangeMaterialBatchMaterialStateInfo transitionInfo = changeMaterialBatchMaterialStateInfo;
		MaterialBatch newData = newMaterialBatchInfo;
		
		// Only the state on the new copy changes, and the old copy and event info are left as they
		// are. Every other field of the new copy keeps whatever value the caller put there before
		// this call.
		newData.setMaterialState(transitionInfo.getMaterialState());
	}
	
	public void changeMaterialBatchMaterialState(MaterialBatch[] oldMaterialBatchDataArray, EventInfo eventInfo, ChangeMaterialBatchMaterialStateInfo changeMaterialBatchMaterialStateInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
		// One state value from the single info object goes into the update for the whole call, and
		// the batch array is not consulted. Which rows the update reaches depends on how the
		// caller set up persistentClass.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState", changeMaterialBatchMaterialStateInfo.getMaterialState()));
	}

}
