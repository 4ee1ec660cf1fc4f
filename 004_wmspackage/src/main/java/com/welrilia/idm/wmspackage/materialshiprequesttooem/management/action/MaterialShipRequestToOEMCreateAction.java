/*
 * Builds and inserts new ship request records from creation info. The record's key is assembled
 * from four values of the transition info: the site, receive request, receive request detail and
 * sub-material spec names. The request and assigned quantities are copied in without rounding. The
 * record is then passed to the injected service's insert. The array form fills every record first
 * and inserts the whole array in a single call.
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
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.CreateMaterialShipRequestOEMInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestToOEMCreateAction  extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, CreateMaterialShipRequestOEMInfo> {
	
	/**
	 * Injected by Spring; both create forms depend on it to persist the prepared records.
	 */
	@Autowired
	private MaterialShipRequestToOEMService materialShipRequestToOEMService;
	
	public void create(MaterialShipRequestToOEM oldData, MaterialShipRequestToOEM newData, EventInfo eventInfo, CreateMaterialShipRequestOEMInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Arguments follow the key constructor's order: site, receive request, receive request
		// detail, then sub-material spec.
		MaterialShipRequestToOEMKey materialShipReqOEMkey = new MaterialShipRequestToOEMKey(transitionInfo.getSiteName(),
				transitionInfo.getReceiveRequestName(), transitionInfo.getReceiveRequestDetailName(),
				transitionInfo.getSubMaterialSpecName());
		// The key is set before insert so the inserted record carries it.
		newData.setKey(materialShipReqOEMkey);
		newData.setRequestQuantity(transitionInfo.getRequestQuantity());
		newData.setAssignedQuantity(transitionInfo.getAssignedQuantity());
		
		// Nothing here catches a failure from insert, so any exception it raises propagates to the
		// caller.
		materialShipRequestToOEMService.insert(newData);
	}
	public void create(MaterialShipRequestToOEM[] oldDataArray, MaterialShipRequestToOEM[] newDataArray, EventInfo eventInfo, CreateMaterialShipRequestOEMInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Element i of newDataArray is filled from transitionInfoArray[i], so the info array must
		// be at least as long as the data array.
		for (int i = 0; i < newDataArray.length; i++)
		{
			MaterialShipRequestToOEMKey materialShipReqOEMkey = new MaterialShipRequestToOEMKey(transitionInfoArray[i].getSiteName(),
					transitionInfoArray[i].getReceiveRequestName(),
					transitionInfoArray[i].getReceiveRequestDetailName(),
					transitionInfoArray[i].getSubMaterialSpecName());
			newDataArray[i].setKey(materialShipReqOEMkey);
			newDataArray[i].setRequestQuantity(transitionInfoArray[i].getRequestQuantity());
			newDataArray[i].setAssignedQuantity(transitionInfoArray[i].getAssignedQuantity());
		}
		// Called once after the loop, so every record already has its key and quantities when the
		// batch is inserted; an empty input reaches insert as an empty array.
		materialShipRequestToOEMService.insert(newDataArray);
	}
}
