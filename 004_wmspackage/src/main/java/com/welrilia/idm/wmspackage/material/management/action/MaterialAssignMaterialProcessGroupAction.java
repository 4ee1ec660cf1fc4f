/*
 * Assigns a material process group name to materials. The single-record method writes the name
 * onto the caller's new material copy in memory. The array method adds a
 * "materialProcessGroupName" column update to the caller's persistence descriptor. Neither method
 * stores data itself.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignMaterialProcessGroupInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("materialAssignMaterialProcessGroupAction")
public class MaterialAssignMaterialProcessGroupAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialAssignMaterialProcessGroupInfo> {
	
	public void assignMaterialProcessGroup(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo,
			MaterialAssignMaterialProcessGroupInfo materialAssignMaterialProcessGroupInfo,
			HashMap<String, ValidationFormat> validationList)throws DuplicateNameSignal, FrameworkErrorSignal {
		// Only this field changes on the new copy. The old copy is left as it was, and the name is
		// taken as given, including null.
		newMaterialData.setMaterialProcessGroupName(materialAssignMaterialProcessGroupInfo.getMaterialProcessGroupName());
	}

	public void assignMaterialProcessGroup(Material[] oldDataArray, EventInfo eventInfo,
			MaterialAssignMaterialProcessGroupInfo materialAssignMaterialProcessGroupInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
		// One group name from the single info object applies to the whole update, and the material
		// array is not read. The rows affected depend on how the caller prepared persistentClass.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialProcessGroupName", materialAssignMaterialProcessGroupInfo.getMaterialProcessGroupName()));
	}
}
