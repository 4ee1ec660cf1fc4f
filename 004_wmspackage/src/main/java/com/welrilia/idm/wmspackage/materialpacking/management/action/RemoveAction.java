/*
 * Deletes material packing records through MaterialPackingService by key, either one record or a
 * whole batch in a single service call.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.RemoveInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Informs Service layer to delete the given material packing data from the
 * database.
 *
 */
@Component("materialPackageRemoveAction")
public class RemoveAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, RemoveInfo> {

	@Autowired
	private MaterialPackingService materialPackingService;

	public void remove(MaterialPacking oldMaterialPackingGroupData,
			MaterialPacking newMaterialPackingGroupData, EventInfo eventInfo,
			RemoveInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Only the key of the new data is used; the old data, event info and validation list are
		// ignored.
		MaterialPackingKey key = newMaterialPackingGroupData.getKey();
		materialPackingService.delete(key);

	}

	public void remove(MaterialPacking[] oldMaterialPackingGroupDataArray,
			MaterialPacking[] newMaterialPackingGroupDataArray,
			EventInfo eventInfo, RemoveInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Key positions match the input array, and an empty input yields an empty key array that
		// is still passed to delete.
		MaterialPackingKey[] keyArray = new MaterialPackingKey[newMaterialPackingGroupDataArray.length];
		for (int i = 0; i < newMaterialPackingGroupDataArray.length; i++) {

			keyArray[i] = newMaterialPackingGroupDataArray[i].getKey();
		}
		// One batch delete call is made rather than one call per record.
		materialPackingService.delete(keyArray);
	}
	

}
