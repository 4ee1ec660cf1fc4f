/*
 * Deletes ship request records through the injected service. The key to delete is read from the
 * new-data record, not from the remove info, so the caller must pass a record whose key is already
 * set. The array form gathers every record's key into an array and issues one delete call for all
 * of them.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.MaterialShipRequestToOEMService;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MaterialShipRequestToOEMRemoveInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestToOEMRemoveAction  extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, MaterialShipRequestToOEMRemoveInfo > {
	
	/**
	 * Injected by Spring and used by both remove forms.
	 */
	@Autowired
	private MaterialShipRequestToOEMService materialShipRequestToOEMService;
	
	public void remove(MaterialShipRequestToOEM oldData, MaterialShipRequestToOEM newData, EventInfo eventInfo, MaterialShipRequestToOEMRemoveInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Because the key comes from the record itself, any change made to the record's key before
		// this call changes which record is deleted.
		MaterialShipRequestToOEMKey key = newData.getKey();
		
		materialShipRequestToOEMService.delete(key);
	}
	public void remove(MaterialShipRequestToOEM[] oldDataArray, MaterialShipRequestToOEM[] newDataArray, EventInfo eventInfo, MaterialShipRequestToOEMRemoveInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Sized to match newDataArray so that keyArray[i] holds the key of newDataArray[i]; an
		// empty input passes an empty key array to delete.
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[newDataArray.length];
		for(int i = 0; i < newDataArray.length; i++)
		{
			keyArray[i] = newDataArray[i].getKey();
		}
		
		// A single delete call covers the whole batch.
		materialShipRequestToOEMService.delete(keyArray);
	}
}
