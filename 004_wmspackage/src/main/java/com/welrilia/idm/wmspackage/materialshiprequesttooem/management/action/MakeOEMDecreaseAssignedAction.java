/*
 * Subtracts a quantity from a ship request record's assigned quantity and rounds the result to the
 * decimal digits configured for assigned quantities. The single and array forms both call the
 * private helper for a power-of-ten multiplier. The helper reads its digit count from the constant
 * map and caps it at four. The difference is then scaled, rounded and scaled back before being
 * stored on the new-data record.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMDecreaseAssignedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component(value="MaterialShipRequestToOEMDecreaseAssignedAction")
public class MakeOEMDecreaseAssignedAction extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, MakeOEMDecreaseAssignedInfo> {
	/**
	 * Filled when the bean is created; the helper retries the lookup if it is still null when
	 * first needed.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	public void decreaseAssignedQuantity(MaterialShipRequestToOEM oldMaterialData, MaterialShipRequestToOEM newMaterialData, EventInfo eventInfo, MakeOEMDecreaseAssignedInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Uses the assigned-quantity digit setting, which is a separate key from the one used for
		// request quantities.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Example with a multiplier of 1000: 8.0 minus 2.12345 is 5.87655, times 1000 is 5876.55,
		// which rounds to 5877 and is stored as 5.877.
		double data = (double)Math.round((newMaterialData.getAssignedQuantity() - transitionInfo.getAssignedQuantity()) * multiplicator) / multiplicator;
		newMaterialData.setAssignedQuantity(data);
	}
	public void decreaseAssignedQuantity(MaterialShipRequestToOEM[] oldDataArray, MaterialShipRequestToOEM[] newDataArray, EventInfo eventInfo, MakeOEMDecreaseAssignedInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Computed once before the loop so every element is rounded to the same scale.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// transitionInfoArray[i] supplies the amount for newDataArray[i]; a shorter transition
		// array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < newDataArray.length; i++)
		{
			double data = (double)Math.round((newDataArray[i].getAssignedQuantity() - transitionInfoArray[i].getAssignedQuantity()) * multiplicator) / multiplicator;
			newDataArray[i].setAssignedQuantity(data);
		}
	}
	private int getMaterialQuantiryDecimalPrecision()
	{
		if (constantMap == null)
			constantMap = GenericServiceProxy.getConstantMap();
		
		// Upper bound on the digit count, which keeps the multiplier at most 10000.
		int maxMaterialQuantiryDecimalPrecision = 4; 
		// A non-numeric setting makes Integer.parseInt throw NumberFormatException, which escapes
		// the action.
		int materialQuantiryDecimalPrecision = Integer.parseInt(constantMap.MaterialShipRequestToOEM_AssignedQuantiry_DecimalDigits);
		
		if (materialQuantiryDecimalPrecision > maxMaterialQuantiryDecimalPrecision)
			materialQuantiryDecimalPrecision = maxMaterialQuantiryDecimalPrecision;
			
		// Math.pow returns a double, so it is cast back to int; for example, 3 digits gives 1000.
		return (int)Math.pow(10, materialQuantiryDecimalPrecision);
	}
}
