/*
 * Adds an increase quantity to a ship request record's request quantity and rounds the sum to the
 * configured decimal digits. The single and array forms share one private helper. The helper turns
 * the request-quantity digit setting from the constant map, capped at four, into a power-of-ten
 * multiplier. Each sum is scaled by that multiplier, rounded to a whole number and divided back
 * before being written to the new-data record.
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
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMIncreaseInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component(value="MaterialShipRequestToOEMIncreaseAction")
public class MakeOEMIncreaseAction extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, MakeOEMIncreaseInfo> {
	/**
	 * Looked up at construction; a null value is fetched again inside the helper.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	public void increaseRequestQuantity(MaterialShipRequestToOEM oldData, MaterialShipRequestToOEM newData, EventInfo eventInfo, MakeOEMIncreaseInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Reads the same request-quantity digit key as the decrease-request action, so increases
		// and decreases round alike.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Example with a multiplier of 100: 4.1 plus 0.005 is about 4.105, times 100 is about
		// 410.5, which rounds to 410 or 411 depending on the binary value and is stored as 4.1 or
		// 4.11.
		double data = (double)Math.round((newData.getRequestQuantity() + transitionInfo.getIncreaseQuantity()) * multiplicator) / multiplicator;
		newData.setRequestQuantity(data);
	}
	public void increaseRequestQuantity(MaterialShipRequestToOEM[] oldDataArray, MaterialShipRequestToOEM[] newDataArray, EventInfo eventInfo, MakeOEMIncreaseInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// One multiplier serves the whole batch.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Walks newDataArray and reads transitionInfoArray at the same index, so the two arrays
		// must line up element for element.
		for (int i = 0; i < newDataArray.length; i++)
		{
			double data = (double)Math.round((newDataArray[i].getRequestQuantity() + transitionInfoArray[i].getIncreaseQuantity()) * multiplicator) / multiplicator;
			
			newDataArray[i].setRequestQuantity(data);
		}
	}
	private int getMaterialQuantiryDecimalPrecision()
	{
		if (constantMap == null)
			constantMap = GenericServiceProxy.getConstantMap();
		
		// Caps precision at four decimal digits.
		int maxMaterialQuantiryDecimalPrecision = 4; 
		// Integer.parseInt fails with NumberFormatException if this setting is not an integer.
		int materialQuantiryDecimalPrecision = Integer.parseInt(constantMap.MaterialShipRequestToOEM_RequestQuantiry_DecimalDigits);
		
		if (materialQuantiryDecimalPrecision > maxMaterialQuantiryDecimalPrecision)
			materialQuantiryDecimalPrecision = maxMaterialQuantiryDecimalPrecision;
		
		// Example: a setting of 4 or more yields 10000.
		return (int)Math.pow(10, materialQuantiryDecimalPrecision);
	}
}
