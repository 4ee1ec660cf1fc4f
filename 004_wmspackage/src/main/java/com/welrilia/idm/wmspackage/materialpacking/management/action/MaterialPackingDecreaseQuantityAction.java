/*
 * Lowers packing material quantities by the amount given in a decrease info. The single form
 * changes one new packing object. The array form pairs newDataArray[i] with infoArray[i]. Both
 * change the new objects in place and leave the old data, event info and validation map unread.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDecreaseQuantityInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingDecreaseQuantityAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDecreaseQuantityInfo>{

	public void decreaseQuantity(MaterialPacking oldMaterialPackingData,
			MaterialPacking newMaterialPackingData,
			EventInfo eventInfo,
			MaterialPackingDecreaseQuantityInfo info,
			HashMap<String, ValidationFormat> allValidationClassFormatMap)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// newData is only an alias, so the change lands on the caller's newMaterialPackingData.
		MaterialPacking newData = newMaterialPackingData;
		// Subtracts in place: a quantity of 10 with a decrease of 3 leaves 7; no other field is
		// touched.
		newData.setMaterialQuantity(newData.getMaterialQuantity() - info.getDecreaseQuantity());
	}

	public void decreaseQuantity(MaterialPacking[] oldDataArray,
			MaterialPacking[] newDataArray, EventInfo eventInfo,
			MaterialPackingDecreaseQuantityInfo[] infoArray,
			HashMap<String, ValidationFormat> allValidationClassFormatMap)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// The loop runs over the length of newDataArray, so infoArray must be at least that long
		// or an ArrayIndexOutOfBoundsException is thrown; oldDataArray is not read.
		for (int i = 0; i < newDataArray.length; i++){
			// Each info is applied only to the packing at the same index.
			newDataArray[i].setMaterialQuantity(newDataArray[i].getMaterialQuantity() - infoArray[i].getDecreaseQuantity());
		}
	}

}
