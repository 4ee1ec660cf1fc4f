/*
 * Fills in a new material packing record from a request and inserts it, either one record or a
 * batch. Each create overload builds the key from the site name and packing name, copies the
 * packing type and content material type, and then passes the record to the injected
 * MaterialPackingService. The old-data arguments, event info and validation map are accepted but
 * not read here.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.CreateInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The bean is registered under an explicit name, so it is looked up as
 * "materialPackingCreateAction" rather than by the default name derived from the class.
 */
@Component("materialPackingCreateAction")
public class CreateAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, CreateInfo> {
	
	@Autowired
	private MaterialPackingService materialPackingService;
	
	public void create(MaterialPacking oldMaterialPackingGroupData, MaterialPacking newMaterialPackingGroupData, EventInfo eventInfo,
			CreateInfo createInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		
		// Only the key and the two type fields are set from createInfo. Every other field of the
		// new record keeps whatever value the caller put there.
		newMaterialPackingGroupData.setKey(new MaterialPackingKey(createInfo.getSiteName(), createInfo.getMaterialPackingName()));
		newMaterialPackingGroupData.setMaterialPackingType(createInfo.getMaterialPackingType());
		newMaterialPackingGroupData.setContentMaterialType(createInfo.getContentMaterialType());
		materialPackingService.insert(newMaterialPackingGroupData);
	}
	
	public void create(MaterialPacking[] oldMaterialPackingDataArray, MaterialPacking[] newMaterialPackingDataArray,
			EventInfo eventInfo, CreateInfo[] createInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		
		// The arrays are paired by index: createInfoArray[i] configures
		// newMaterialPackingDataArray[i], so the info array must be at least as long as the data
		// array. An empty data array skips the loop but still reaches the insert call.
		for (int i = 0; i < newMaterialPackingDataArray.length; i++) {
			newMaterialPackingDataArray[i].setKey(new MaterialPackingKey(createInfoArray[i].getSiteName(), createInfoArray[i].getMaterialPackingName()));
			newMaterialPackingDataArray[i].setMaterialPackingType(createInfoArray[i].getMaterialPackingType());
			newMaterialPackingDataArray[i].setContentMaterialType(createInfoArray[i].getContentMaterialType());
		}
		// All records go to the service in one insert call after the loop, so nothing is inserted
		// until every key has been set.
		materialPackingService.insert(newMaterialPackingDataArray);
	}
}
