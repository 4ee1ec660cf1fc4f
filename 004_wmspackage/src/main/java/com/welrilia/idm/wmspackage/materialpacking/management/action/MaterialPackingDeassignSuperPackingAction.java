/*
 * Clears a packing's super packing name in two ways. The single-object variant blanks
 * superMaterialPackingName on the new copy in memory. The array variant instead queues the same
 * empty value as an update attribute on a PersistentClass. Neither variant reads the old data, the
 * info or the validation map.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignSuperPackingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingDeassignSuperPackingAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignSuperPackingInfo>{

	/**
	 * Only newMaterialPackingData is changed; oldMaterialPackingData keeps its super packing name,
	 * so the caller holds both states.
	 */
	public void deassignSuperPacking(MaterialPacking oldMaterialPackingData,
			MaterialPacking newMaterialPackingData,
			EventInfo eventInfo,
			MaterialPackingDeassignSuperPackingInfo info,
			HashMap<String, ValidationFormat> allValidationClassFormatMap)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		newMaterialPackingData.setSuperMaterialPackingName("");
	}

	/**
	 * Chosen by its argument types, an array plus a PersistentClass; nothing in dataInfoArray is
	 * changed, and unlike the single-object form it declares no checked exceptions.
	 */
	public void deassignSuperPacking(MaterialPacking[] dataInfoArray,
			EventInfo eventInfo, MaterialPackingDeassignSuperPackingInfo info,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> allValidationClassFormatMap) {
		// An empty string, not null, the same value the single-object form writes.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("superMaterialPackingName",""));
	}

}
