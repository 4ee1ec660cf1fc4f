/*
 * Clears the durable name of material packings by setting it to an empty string. This is done
 * either on a single packing's new copy or as a bulk update attribute on a PersistentClass. No
 * values from the transition info are used; only the target object matters.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignDurableInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Action for removing the durable from a material packing.
 */
@Component
public class MaterialPackingDeassignDurableAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignDurableInfo> {

	/**
	 * Mutates only newMaterialPackingData, leaving the old copy with its previous durable name.
	 * The info and the validation list are not read.
	 */
	public void deassignDurable(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData,
			EventInfo eventInfo, MaterialPackingDeassignDurableInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		MaterialPacking newData = newMaterialPackingData;

		newData.setDurableName("");
	}

	public void deassignDurable(MaterialPacking[] oldDataArray, EventInfo eventInfo,
			MaterialPackingDeassignDurableInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		GenericServiceProxy.getConstantMap();
		// An empty string, not null, is stored as the durable name, matching what the
		// single-record overload above writes.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("durableName", ""));
	}
}
