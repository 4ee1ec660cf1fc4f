/*
 * Applies a durable name to material packings in three forms. The single and array overloads write
 * the name onto in-memory new-data objects, pairing the arrays by index. The third overload
 * records the name as an update attribute on a PersistentClass and leaves the objects untouched.
 * None of them persists anything itself, and none reads the old data, event info or validation
 * map.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignDurableInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingAssignDurableAction
		extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignDurableInfo> {

	public void assignDurable(MaterialPacking oldMaterialPackingData,
			MaterialPacking newMaterialPackingData, EventInfo eventInfo,
			MaterialPackingAssignDurableInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		MaterialPackingAssignDurableInfo info = transitionInfo;
		MaterialPacking newData = newMaterialPackingData;
		// Only the durable name changes here; every other field of the new data stays as the
		// caller supplied it.
		newData.setDurableName(info.getDurableName());
	}

	public void assignDurable(MaterialPacking[] oldDataArray,
			MaterialPacking[] newDataArray, EventInfo eventInfo,
			MaterialPackingAssignDurableInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// For each i, transitionInfoArray[i] supplies the name for newDataArray[i], so the info
		// array must be at least as long as the data array.
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i]
					.setDurableName(transitionInfoArray[i].getDurableName());
		}
	}
	
	public void assignDurable(MaterialPacking[] oldDataArray,
			EventInfo eventInfo,
			MaterialPackingAssignDurableInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		// A single transitionInfo supplies the value for the whole update, and "durableName" is
		// passed as the attribute name with it. Every row that this PersistentClass update covers
		// therefore gets the same durable name.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("durableName", transitionInfo.getDurableName()));
	}
}
