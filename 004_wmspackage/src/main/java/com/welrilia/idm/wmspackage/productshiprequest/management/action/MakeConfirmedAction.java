/*
 * Moves ship requests to the confirmed state through two overloads that both write
 * ShipRequest_Confirmed from the shared ConstantMap. The first adds the value to the
 * PersistentClass as a ShipRequestState update attribute rather than touching entity objects. The
 * second sets the state on each new entity object in memory. Neither overload reads the transition
 * info, so every request gets the same value.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeConfirmedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("ProductShipRequestMakeConfirmed")
public class MakeConfirmedAction extends
		CommonAction<ProductShipRequestKey, ProductShipRequest, ProductShipRequestHistory, MakeConfirmedInfo> {

	public void makeConfirmed(ProductShipRequest[] oldDataArray, EventInfo eventInfo,
			MakeConfirmedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {

		// Only the ShipRequestState attribute is added, and oldDataArray is not read.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("ShipRequestState",
				GenericServiceProxy.getConstantMap().ShipRequest_Confirmed));
	}

	public void makeConfirmed(ProductShipRequest[] oldDataArray, ProductShipRequest[] newDataArray,
			EventInfo eventInfo, MakeConfirmedInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The loop is bounded by oldDataArray's length while it writes newDataArray at the same
		// index, so newDataArray needs at least that many entries; no other field changes.
		for (int i = 0; i < oldDataArray.length; i++) {
			ProductShipRequest newData = newDataArray[i];
			newData.setShipRequestState(constantMap.ShipRequest_Confirmed);
		}
	}

}
