/*
 * Deletes materials through the injected MaterialService, either one record or many in a single
 * call. Each form takes keys from the new records, not the old ones, and hands a key or an array
 * of keys in input order to materialService.delete. Signals from the service are not caught, so
 * they propagate to the caller.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.RemoveMaterialInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under the bean name materialRemoveAction, which differs from the class name.
 */
@Component("materialRemoveAction")
public class RemoveMaterialAction extends CommonAction<MaterialKey, Material, MaterialHistory, RemoveMaterialInfo> {
	
	/**
	 * Injected by Spring; both overloads depend on it being set before they run.
	 */
	@Autowired
	private MaterialService materialService;
	
	public void removeMaterial(Material oldMaterialData,
			 Material newMaterialData,
			 EventInfo eventInfo,
			 RemoveMaterialInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		// A null newMaterialData throws NullPointerException here, before any delete is attempted.
		MaterialKey materialKey = newMaterialData.getKey();
		materialService.delete(materialKey);

		
	}
	
	public void removeMaterial(Material[] oldMaterialDataArray,
			Material[] newMaterialDataArray,
			EventInfo eventInfo,
			RemoveMaterialInfo[] transitionInfoArray,
			HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		// Sized from the new array; oldMaterialDataArray and transitionInfoArray play no part in
		// which rows are deleted.
		MaterialKey[] materialKeyArray = new MaterialKey[newMaterialDataArray.length];
		for (int i = 0; i < newMaterialDataArray.length; i++) {
			Material material = newMaterialDataArray[i];
			
			// Preserves index order: for three records the keys land at positions 0, 1 and 2. A
			// null element stops the loop with a NullPointerException, so the service is never
			// called.
			materialKeyArray[i] = material.getKey();
		}
		// One call with the whole array; an empty input still reaches the service as a zero-length
		// array.
		materialService.delete(materialKeyArray);
		
	}
}
