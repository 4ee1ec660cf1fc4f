/*
 * Assigns a packing name to materials, either on one new material copy in memory or as a
 * "materialPackingName" column update added to the caller's persistence descriptor. Saving the
 * result is left to the caller.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignPackingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("materialAssignPackingAction")
public class MaterialAssignPackingAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialAssignPackingInfo> {
	
	public void assignPacking(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo,
			MaterialAssignPackingInfo materialAssignPackingInfo,
			HashMap<String, ValidationFormat> validationList)throws DuplicateNameSignal, FrameworkErrorSignal {
		// Only the packing name is overwritten on the new copy. Other fields and the old copy stay
		// as the caller passed them.
		newMaterialData.setMaterialPackingName(materialAssignPackingInfo.getMaterialPackingName());
	}

	public void assignPacking(Material[] oldDataArray, EventInfo eventInfo,
			MaterialAssignPackingInfo materialAssignPackingInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
		// A single packing name is used for the whole call, and the material array is not read.
		// The scope of the update comes from how persistentClass was set up.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialPackingName", materialAssignPackingInfo.getMaterialPackingName()));
	}
}
