/*
 * Fills new material records from create requests and inserts them through MaterialService, either
 * for one record or for parallel arrays of records and requests. Each record's key is built from
 * the request's site name and material name. Spec name, description, creation time, creation user
 * and state are copied exactly as given, with no checks. The caller supplies the new objects to
 * fill, and the old-data arguments and event info are not read.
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
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("materialCreateAction")
public class CreateMaterialAction extends CommonAction<MaterialKey, Material, MaterialHistory, CreateMaterialInfo> {

	@Autowired
	private MaterialService materialService;
	
	public void createMaterial(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, CreateMaterialInfo createMaterialInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		Material newMaterial = newMaterialData;
		// The key is set from site and material name, so a request with site "S1" and name "M1"
		// yields MaterialKey("S1", "M1") as the new record's identity.
		newMaterial.setKey(new MaterialKey(createMaterialInfo.getSiteName(), createMaterialInfo.getMaterialName()));
		newMaterial.setMaterialSpecName(createMaterialInfo.getMaterialSpecName());
		newMaterial.setDescription(createMaterialInfo.getDescription());
		newMaterial.setCreateTime(createMaterialInfo.getCreateTime());
		newMaterial.setCreateUser(createMaterialInfo.getCreateUser());
		newMaterial.setMaterialState(createMaterialInfo.getMaterialState());
		
		// The insert runs only after every field is set, so the stored record carries all of them.
		// Any DuplicateNameSignal or FrameworkErrorSignal raised here is not caught and reaches
		// the caller.
		materialService.insert(newMaterial);
	}
	
	public void createMaterial(Material[] oldMaterialDataArray, Material[] newMaterialArray, EventInfo eventInfo, CreateMaterialInfo[] createMaterialInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// Records pair with requests by index, and the loop runs over the record array. The
		// request array must therefore be at least as long, or an ArrayIndexOutOfBoundsException
		// ends the call before anything is inserted. Extra requests are ignored, and an empty
		// record array goes straight to the insert.
		for (int i = 0; i < newMaterialArray.length; i++) {
			newMaterialArray[i].setKey(new MaterialKey(createMaterialInfoArray[i].getSiteName(), createMaterialInfoArray[i].getMaterialName()));
			newMaterialArray[i].setMaterialSpecName(createMaterialInfoArray[i].getMaterialSpecName());
			newMaterialArray[i].setDescription(createMaterialInfoArray[i].getDescription());
			newMaterialArray[i].setCreateTime(createMaterialInfoArray[i].getCreateTime());
			newMaterialArray[i].setCreateUser(createMaterialInfoArray[i].getCreateUser());
			newMaterialArray[i].setMaterialState(createMaterialInfoArray[i].getMaterialState());
		}
		// All filled records go to the service in a single call after the loop, never one at a
		// time.
		materialService.insert(newMaterialArray);
	}

}
