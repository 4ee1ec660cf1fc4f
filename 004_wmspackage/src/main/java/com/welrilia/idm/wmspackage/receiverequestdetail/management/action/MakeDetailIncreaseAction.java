/*
 * Raises the request quantity of receive request detail records by an amount taken from the
 * transition info, rounding the sum to a configured number of decimal places. One overload handles
 * a single record, and the other walks paired arrays of records and infos. Both get their scale
 * factor from a private helper that reads the digit count from the constant map held in a field.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailIncreaseInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Component - MaterialReceiveRequestDetail
 * 
 * Method - increaseRequestQuantity: Increase Req. Quantity
 * 
 */
@SuppressWarnings("serial")
@Component("MaterialReceiveRequestDetailMakeIncreaseAction")
public class MakeDetailIncreaseAction extends CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailIncreaseInfo> {

	/**
	 * Fetched when the action is built; the helper below fetches it again if it is still null.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	public void increaseRequestQuantity(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			MakeDetailIncreaseInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		int multiplicator = this.getMaterialQuantiryDecimalPrecision();
		
		// With 100, 1.234 + 0.5 = 1.734 becomes 173.4, rounds to 173, then 1.73. Casting to double
		// before dividing keeps the fraction.
		newData.setRequestQuantity((double)Math.round((newData.getRequestQuantity() + transitionInfo.getIncreaseQuantity()) * multiplicator) / multiplicator);		
	}
	
	/**
	 * The arrays are paired by index: newDataArray[i] gets the amount from transitionInfoArray[i],
	 * so the info array must be at least as long. The scale factor is read once for the whole
	 * batch.
	 */
	public void increaseRequestQuantity(MaterialReceiveRequestDetail[] oldDataArray, MaterialReceiveRequestDetail[] newDataArray, EventInfo eventInfo,
										 MakeDetailIncreaseInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
										  throws DuplicateNameSignal, FrameworkErrorSignal {
		
		int multiplicator = this.getMaterialQuantiryDecimalPrecision();
		
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i].setRequestQuantity((double)Math.round((newDataArray[i].getRequestQuantity() + transitionInfoArray[i].getIncreaseQuantity()) * multiplicator) / multiplicator);			
		}		
	}
	
	/**
	 * Parses the configured digit count, clamps it to 1..4 and returns ten to that power. For
	 * example "6" becomes 4 and gives 10000, and "0" becomes 1 and gives 10. A value that is not
	 * an integer makes parseInt throw NumberFormatException.
	 */
	private int getMaterialQuantiryDecimalPrecision() {
		
		if(constantMap == null) constantMap = GenericServiceProxy.getConstantMap();
		
		int decimalDigits = Integer.parseInt(constantMap.MaterialReceiveRequestDetail_RequestQuantiry_DecimalDigits);
		decimalDigits = (decimalDigits > 4) ? 4 : (decimalDigits < 1) ? 1 : decimalDigits;
		return (int)Math.pow(10, decimalDigits);
	}
}
