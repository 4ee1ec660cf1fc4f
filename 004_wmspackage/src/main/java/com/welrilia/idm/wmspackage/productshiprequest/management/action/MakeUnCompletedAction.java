/*
 * Reverts ship requests to the value read through getOldShipRequestState rather than to a fixed
 * constant. One overload adds that value to the PersistentClass as a ShipRequestState update
 * attribute. The other copies it onto each new entity from the old entity at the same index.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductShipRequestMakeUnCompleted")
public class MakeUnCompletedAction extends
		CommonAction<ProductShipRequestKey, ProductShipRequest, ProductShipRequestHistory, MakeUnCompletedInfo> {

	public void makeUnCompleted(ProductShipRequest[] oldDataArray, EventInfo eventInfo,
			MakeUnCompletedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {

		// Only the first old record is read, so a single state value goes into the update
		// attribute, and an empty oldDataArray throws ArrayIndexOutOfBoundsException. For example,
		// if record 0 holds old state A and record 1 holds B, only A is written.
		ProductShipRequest shipRequest = oldDataArray[0];

		persistentClass.addUpdateMetaAttribute(new MetaAttribute("ShipRequestState",
				shipRequest.getOldShipRequestState()));
	}

	public void makeUnCompleted(ProductShipRequest[] oldDataArray, ProductShipRequest[] newDataArray,
			EventInfo eventInfo, MakeUnCompletedInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) {


		// Records are paired by index, so each new entity takes its own old entity's value and
		// newDataArray must be at least as long as oldDataArray.
		for (int i = 0; i < oldDataArray.length; i++) {
			ProductShipRequest newData = newDataArray[i];
			ProductShipRequest oldData = oldDataArray[i];

			newData.setShipRequestState(oldData.getOldShipRequestState());
		}
	}
}
