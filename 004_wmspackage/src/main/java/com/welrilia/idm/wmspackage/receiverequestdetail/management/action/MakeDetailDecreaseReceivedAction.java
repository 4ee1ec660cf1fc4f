/*
 * Lowers the received quantity of receive request details by a given amount and rounds the result
 * to a configured number of decimal places, for one record or an array. The factor comes from
 * getMaterialQuantiryDecimalPrecision, which reads its own received-quantity digit setting, so
 * received and request quantities can round to different precisions. Changes are made to the new
 * data objects in memory only.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailDecreaseReceivedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeDecreaseReceivedAction")
public class MakeDetailDecreaseReceivedAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailDecreaseReceivedInfo> {

	/**
	 * Set at construction; the precision helper refetches it when it is null.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();

	/**
	 * Example with 2 digits (factor 100): received 5, decrease 1.333 gives 3.667 * 100 = 366.7,
	 * which Math.round turns into 367, and dividing back stores 3.67.
	 */
	public void decreaseReceivedQuantity(
			MaterialReceiveRequestDetail oldData,
			MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			MakeDetailDecreaseReceivedInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		newData.setReceivedQuantity(((double) Math.round((newData.getReceivedQuantity() - transitionInfo
				.getDecreaseQuantity()) * multiplicator))
				/ multiplicator);
	}

	public void decreaseReceivedQuantity(
			MaterialReceiveRequestDetail[] oldDataArray,
			MaterialReceiveRequestDetail[] newDataArray, EventInfo eventInfo,
			MakeDetailDecreaseReceivedInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Computed once so all records in the batch share one factor; each newDataArray[i] pairs
		// with transitionInfoArray[i], so the info array must be at least as long.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i]
					.setReceivedQuantity(((double) Math.round((newDataArray[i]
							.getReceivedQuantity() - transitionInfoArray[i]
							.getDecreaseQuantity()) * multiplicator))
							/ multiplicator);
		}
	}

	// Rounding factor: 10 raised to the configured decimal digits, kept within 1..4
	private int getMaterialQuantiryDecimalPrecision() {
		if (null == constantMap) {
			constantMap = GenericServiceProxy.getConstantMap();
		}

		// Uses the received-quantity digit setting, not the request-quantity one; a non-integer
		// value makes parseInt throw NumberFormatException before any record changes.
		int decimalDigits = Integer
				.parseInt(constantMap.MaterialReceiveRequestDetail_ReceivedQuantiry_DecimalDigits);
		// Clamps the digit count to 1..4: 0 gives factor 10, 3 gives 1000, 7 gives 10000.
		decimalDigits = (decimalDigits > 4) ? 4
				: ((decimalDigits < 1) ? 1 : decimalDigits);
		return ((int) Math.pow(10, decimalDigits));
	}
}
