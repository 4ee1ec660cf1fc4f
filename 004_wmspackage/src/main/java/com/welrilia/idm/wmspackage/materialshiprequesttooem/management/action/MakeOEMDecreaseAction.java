/*
 * Subtracts a decrease quantity from a ship request record's request quantity and rounds the
 * result to a configured number of decimal digits. The single form and the array form both get a
 * power-of-ten multiplier from the private helper. The helper reads the digit count for request
 * quantities from the shared constant map and caps it at four. Each form then rounds the
 * difference to that scale and writes only the new-data record.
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
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMDecreaseInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component(value="MaterialShipRequestToOEMDecreaseAction")
public class MakeOEMDecreaseAction extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, MakeOEMDecreaseInfo> {
	/**
	 * Fetched when the bean is built; the helper fetches it again if it is still null at first
	 * use.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	public void decreaseRequestQuantity(MaterialShipRequestToOEM oldMaterialData, MaterialShipRequestToOEM newMaterialData, EventInfo eventInfo, MakeOEMDecreaseInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Multiplier such as 100 for two decimal digits, taken fresh from the constant map on
		// every call.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Scales, rounds to the nearest long and scales back; with a multiplier of 100, 10.0 minus
		// 3.333 gives 6.667, times 100 is 666.7, which rounds to 667 and is stored as 6.67.
		double data = (double)Math.round((newMaterialData.getRequestQuantity() - transitionInfo.getDecreaseQuantity()) * multiplicator) / multiplicator;
		newMaterialData.setRequestQuantity(data);
	}
	public void decreaseRequestQuantity(MaterialShipRequestToOEM[] oldDataArray, MaterialShipRequestToOEM[] newDataArray, EventInfo eventInfo, MakeOEMDecreaseInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
	throws DuplicateNameSignal, FrameworkErrorSignal
	{
		// Looked up once and reused for every element of the batch.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Elements are matched by index with transitionInfoArray, which must be at least as long
		// as newDataArray.
		for (int i = 0; i < newDataArray.length; i++)
		{
			double data = (double)Math.round((newDataArray[i].getRequestQuantity() - transitionInfoArray[i].getDecreaseQuantity()) * multiplicator) / multiplicator;
			newDataArray[i].setRequestQuantity(data);
		}
	}
	private int getMaterialQuantiryDecimalPrecision()
	{
		if (constantMap == null)
			constantMap = GenericServiceProxy.getConstantMap();
		
		// Digit counts above four are cut to four, so the multiplier never exceeds 10000.
		int maxMaterialQuantiryDecimalPrecision = 4; 
		// Integer.parseInt throws NumberFormatException if the configured value is not a whole
		// number.
		int materialQuantiryDecimalPrecision = Integer.parseInt(constantMap.MaterialShipRequestToOEM_RequestQuantiry_DecimalDigits);
		
		if (materialQuantiryDecimalPrecision > maxMaterialQuantiryDecimalPrecision)
			materialQuantiryDecimalPrecision = maxMaterialQuantiryDecimalPrecision;
				
		// Example: a setting of 2 yields 100, while a setting of 6 is capped and yields 10000.
		return (int)Math.pow(10, materialQuantiryDecimalPrecision);
	}
}
