/*
 * Adds the assigned quantity carried by a transition info onto a ship request record, either for
 * one record or for parallel arrays of records. Only the new-data record is changed, and the sum
 * is stored as is, with no rounding to a configured number of decimal digits.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMAssignedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean under the name given here rather than under the default name derived
 * from the class.
 */
@Component(value="MaterialShipRequestToOEMAssignedAction")
public class MakeOEMAssignedAction extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, MakeOEMAssignedInfo> {
	public void increaseAssignedQuantity(MaterialShipRequestToOEM oldMaterialData, MaterialShipRequestToOEM newMaterialData, EventInfo eventInfo, MakeOEMAssignedInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		GenericServiceProxy.getConstantMap();
		// Example: an assigned quantity of 5.0 plus a transition quantity of 2.5 stores 7.5 on the
		// new record.
		newMaterialData.setAssignedQuantity(newMaterialData.getAssignedQuantity() + transitionInfo.getAssignedQuantity());
		
	}
	public void increaseAssignedQuantity(MaterialShipRequestToOEM[] oldDataArray, MaterialShipRequestToOEM[] newDataArray, EventInfo eventInfo, MakeOEMAssignedInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Each newDataArray[i] is paired with transitionInfoArray[i] by index, so the transition
		// array must be at least as long as the data array or the loop throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < newDataArray.length; i++)
		{
			newDataArray[i].setAssignedQuantity(newDataArray[i].getAssignedQuantity() + transitionInfoArray[i].getAssignedQuantity());
		}
	}
}
