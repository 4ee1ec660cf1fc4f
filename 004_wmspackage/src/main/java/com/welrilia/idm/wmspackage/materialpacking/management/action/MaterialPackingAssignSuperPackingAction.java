/*
 * Sets the super packing name on material packings in two forms. One overload writes it directly
 * onto the new copy of a single packing; the other registers it as an update attribute on a
 * PersistentClass for a bulk update. Both read only getSuperMaterialPackingName from the info.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignSuperPackingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Action for assigning a material packing to a super packing.
 */
@Component
public class MaterialPackingAssignSuperPackingAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignSuperPackingInfo> {

	/**
	 * Only newMaterialPackingData is changed and oldMaterialPackingData is left as is, so the
	 * caller's old and new copies differ by this field.
	 */
	public void assignSuperPacking(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData,
			EventInfo eventInfo, MaterialPackingAssignSuperPackingInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		MaterialPackingAssignSuperPackingInfo info = transitionInfo;
		MaterialPacking newData = newMaterialPackingData;

		newData.setSuperMaterialPackingName(info.getSuperMaterialPackingName());
	}

	/**
	 * In the bulk form oldDataArray is not read, so every record covered by the persistentClass
	 * update receives the same super packing name.
	 */
	public void assignSuperPacking(MaterialPacking[] oldDataArray, EventInfo eventInfo,
			MaterialPackingAssignSuperPackingInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		MaterialPackingAssignSuperPackingInfo info = transitionInfo;
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("superMaterialPackingName", info.getSuperMaterialPackingName()));
	}
}
