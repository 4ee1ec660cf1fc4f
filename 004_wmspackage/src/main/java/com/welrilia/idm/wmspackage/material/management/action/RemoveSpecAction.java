/*
 * Deletes material specs through the injected MaterialSpecService. For one spec it takes the key
 * from the new spec object and deletes it. For many specs it gathers each key, in input order,
 * into one array and issues a single delete call. The declared signals are not handled here, so
 * any raised by the service surface to the caller.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialSpecService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpec;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecKey;
import com.welrilia.idm.wmspackage.material.management.info.RemoveSpecInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Bean name materialSpecRemoveAction is what name-based lookups must use.
 */
@Component("materialSpecRemoveAction")
public class RemoveSpecAction extends CommonAction<MaterialSpecKey, MaterialSpec, MaterialSpecHistory, RemoveSpecInfo> {

	
	/**
	 * Spring injects this field; the methods assume it is non-null.
	 */
	@Autowired
	private MaterialSpecService materialSpecService;

	public void removeSpec(MaterialSpec oldMaterialSpecData,
			MaterialSpec newMaterialSpecData,
			EventInfo eventInfo,
			RemoveSpecInfo transitionInfo,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
		// Uses the new spec's key; a null newMaterialSpecData fails here with a
		// NullPointerException before anything is deleted.
		MaterialSpecKey materialSpecKey = newMaterialSpecData.getKey();
		materialSpecService.delete(materialSpecKey);
		
	}
	
	public void removeSpec(MaterialSpec[] oldMaterialSpecDataArray,
			MaterialSpec[] newMaterialSpecDataArray,
			EventInfo eventInfo,
			RemoveSpecInfo[] transitionInfoArray,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
		// Sized by the new array only; oldMaterialSpecDataArray and transitionInfoArray do not
		// affect which specs are removed.
		MaterialSpecKey[] materialSpecKeyArray = new MaterialSpecKey[newMaterialSpecDataArray.length];
		for (int i = 0; i < newMaterialSpecDataArray.length; i++) {
			MaterialSpec materialSpec = newMaterialSpecDataArray[i];
			
			materialSpecKeyArray[i] = materialSpec.getKey();
		}
		// Single service call for the whole set; an empty input passes a zero-length array.
		materialSpecService.delete(materialSpecKeyArray);
		
	}
}
