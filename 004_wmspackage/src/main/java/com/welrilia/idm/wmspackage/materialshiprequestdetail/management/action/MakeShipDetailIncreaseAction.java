/*
 * Adds an increment to the request quantity of ship request details and rounds the sum to a
 * configured number of decimal places. Both overloads get the multiplier from
 * getMaterialQuantiryDecimalPrecision, which reads the digit count from the shared ConstantMap.
 * They write the result back onto the new data in memory; this class makes no storage call itself.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MakeShipDetailIncreaseInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialShipRequestDetailIncreaseAction")
public class MakeShipDetailIncreaseAction extends
		CommonAction<MaterialShipRequestDetailKey, MaterialShipRequestDetail, HistoryDataInfo, MakeShipDetailIncreaseInfo> {

	/**
	 * Fetched when the component is built; the precision helper fetches it again if it is still
	 * null at call time.
	 */
	private ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	
	public void increaseRequestQuantity(MaterialShipRequestDetail oldMaterialData, MaterialShipRequestDetail newMaterialData, EventInfo eventInfo,
			MakeShipDetailIncreaseInfo transitionInfo,HashMap<String, ValidationFormat> validationList)
					throws DuplicateNameSignal, FrameworkErrorSignal {
		MakeShipDetailIncreaseInfo info = transitionInfo;
		MaterialShipRequestDetail newData =  newMaterialData;
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Scale, round, then divide. With 2 digits the multiplier is 100, so 3.456 + 1.2 = 4.656
		// becomes 465.6, rounds to 466, and 466 / 100 gives 4.66. The float cast keeps the
		// division fractional; integer division would drop the decimals.
		newData.setRequestQuantity((float) (Math.round((newData.getRequestQuantity() + info.getRequestQuantity()) * multiplicator))/multiplicator);
	}
	
	public void increaseRequestQuantity(MaterialShipRequestDetail[] oldDataArray, MaterialShipRequestDetail[] newDataArray, EventInfo eventInfo,
			MakeShipDetailIncreaseInfo[] transitionInfoArray,HashMap<String, ValidationFormat> validationList)
					throws DuplicateNameSignal, FrameworkErrorSignal {
		int multiplicator = getMaterialQuantiryDecimalPrecision();
		
		// Index i of transitionInfoArray supplies the increment for index i of newDataArray, so
		// that array must be at least as long.
		for(int i=0;i<newDataArray.length;i++)
		{
			newDataArray[i].setRequestQuantity((float) (Math.round((newDataArray[i].getRequestQuantity() + transitionInfoArray[i].getRequestQuantity()) * multiplicator))/multiplicator);
		}
	}

	/**
	 * Returns 10 raised to the configured digit count.
	 */
	private int getMaterialQuantiryDecimalPrecision() {
		if (constantMap == null) {
			constantMap = GenericServiceProxy.getConstantMap();
		}
		// The constant is a string; a non-numeric value makes parseInt throw
		// NumberFormatException.
		int decimalDigits = Integer.parseInt(constantMap.MaterialShipRequestDetail_RequestQuantiry_DecimalDigits);
    	
    	int multiplicator = 1;
    	// A digit count of zero or less skips the loop and leaves the multiplier at 1, which
    	// rounds to whole units.
    	for(int d=0;d<decimalDigits;d++) {
    		multiplicator *= 10;
    	}
    	return multiplicator;
	}

}
