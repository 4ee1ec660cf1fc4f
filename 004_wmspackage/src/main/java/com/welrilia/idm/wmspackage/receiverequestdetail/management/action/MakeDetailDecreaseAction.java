/*
 * Lowers the request quantity of receive request details by a given amount and rounds the result
 * to a configured number of decimal places, for one record or an array. Both forms share
 * getMaterialQuantiryDecimalPrecision, which turns the configured digit count from ConstantMap
 * into a power-of-ten factor. The difference is multiplied by that factor, rounded with Math.round
 * and divided back. Only the new data objects change, in memory; nothing is persisted here.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailDecreaseInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeDecreaseAction")
public class MakeDetailDecreaseAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailDecreaseInfo> {

	/**
	 * Filled when the instance is constructed; the precision helper fetches it again if it is
	 * still null when first used.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();

	/**
	 * Decreases the request quantity by the given amount, rounded to the
	 * configured decimal precision.
	 */
	public void decreaseRequestQuantity(MaterialReceiveRequestDetail oldData,
			MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			MakeDetailDecreaseInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Worked example: with a request of 10.5, a decrease of 2.25 and 2 digits, the
		// multiplicator is 100. (10.5 - 2.25) * 100 = 825, which rounds to 825 and divides back to
		// 8.25. Math.round rounds halves up.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		MakeDetailDecreaseInfo info = transitionInfo;
		newData.setRequestQuantity(
				((double) Math
						.round((newData.getRequestQuantity() - transitionInfo
								.getDecreaseQuantity()) * multiplicator))
				/ multiplicator);
	}

	public void decreaseRequestQuantity(MaterialReceiveRequestDetail[] oldDataArray,
			MaterialReceiveRequestDetail[] newDataArray, EventInfo eventInfo,
			MakeDetailDecreaseInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// The factor is computed once before the loop, so every record in the array is rounded
		// with the same precision.
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		// transitionInfoArray is indexed in step with newDataArray and must be at least as long;
		// the result is not clamped at zero, so a decrease of 5 from 3 stores -2.0.
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i]
					.setRequestQuantity(((double) Math
							.round((newDataArray[i].getRequestQuantity() - transitionInfoArray[i]
									.getDecreaseQuantity()) * multiplicator))
							/ multiplicator);
		}
	}

	// Rounding factor: 10 raised to the configured decimal digits, kept within 1..4
	private int getMaterialQuantiryDecimalPrecision() {
		if (null == constantMap) {
			constantMap = GenericServiceProxy.getConstantMap();
		}

		// Integer.parseInt throws NumberFormatException if the configured value is not a whole
		// number, which stops the decrease before any quantity is changed.
		int decimalDigits = Integer
				.parseInt(constantMap.MaterialReceiveRequestDetail_RequestQuantiry_DecimalDigits);
		// Out-of-range settings are clamped rather than rejected: a setting of 0 becomes 1 (factor
		// 10) and 6 becomes 4 (factor 10000).
		decimalDigits = (decimalDigits > 4) ? 4
				: ((decimalDigits < 1) ? 1 : decimalDigits);
		return ((int) Math.pow(10, decimalDigits));
	}
}
