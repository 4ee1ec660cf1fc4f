/*
 * Raises the received quantity of receive request detail records by the amount in the transition
 * info and rounds the result to a configured number of decimal places. The single-record overload
 * and the batch overload share one private helper for the scale factor. That helper reads its
 * digit count from a received-quantity constant in the constant map field, separate from the
 * constant used for the request quantity.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailIncreaseReceivedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Component - MaterialReceiveRequestDetail
 * 
 * Method - increaseReceivedQuantity: Increase Received Quantity
 * 
 */
@SuppressWarnings("serial")
@Component("MaterialReceiveRequestDetailMakeIncreaseReceivedAction")
public class MakeDetailIncreaseReceivedAction extends CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailIncreaseReceivedInfo> {

	/**
	 * Read at construction and fetched again by the helper when null, so a map that is missing at
	 * that moment does not stay missing.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	public void increaseReceivedQuantity(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo, 
										  MakeDetailIncreaseReceivedInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
		                                						throws DuplicateNameSignal, FrameworkErrorSignal {
		
		int multiplicator = this.getMaterialQuantiryDecimalPrecision();
		
		// Multiplying by the scale, rounding and dividing again as a double keeps that many
		// decimals. With 1000, 2.5 + 0.1234 = 2.6234 gives 2623.4, which rounds to 2623 and then
		// becomes 2.623.
		newData.setReceivedQuantity((double)Math.round((newData.getReceivedQuantity() + transitionInfo.getIncreaseQuantity()) * multiplicator) / multiplicator);		
	}
	
	public void increaseReceivedQuantity(MaterialReceiveRequestDetail[] oldDataArray, MaterialReceiveRequestDetail[] newDataArray, EventInfo eventInfo,
										  MakeDetailIncreaseReceivedInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
										    throws DuplicateNameSignal, FrameworkErrorSignal {
		
		int multiplicator = this.getMaterialQuantiryDecimalPrecision();
		
		// Entry i of transitionInfoArray feeds newDataArray[i]. If the info array is shorter, the
		// earlier records are updated and then an ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i].setReceivedQuantity((double)Math.round((newDataArray[i].getReceivedQuantity() + transitionInfoArray[i].getIncreaseQuantity()) * multiplicator) / multiplicator);			
		}		
	}
	
	private int getMaterialQuantiryDecimalPrecision() {
		
		if(constantMap == null) constantMap = GenericServiceProxy.getConstantMap();
		
		// Clamping to 1..4 keeps the scale between 10 and 10000. A constant that is not numeric
		// makes parseInt throw NumberFormatException.
		int decimalDigits = Integer.parseInt(constantMap.MaterialReceiveRequestDetail_ReceivedQuantiry_DecimalDigits);
		decimalDigits = (decimalDigits > 4) ? 4 : (decimalDigits < 1) ? 1 : decimalDigits;
		return (int)Math.pow(10, decimalDigits);
	}
}
