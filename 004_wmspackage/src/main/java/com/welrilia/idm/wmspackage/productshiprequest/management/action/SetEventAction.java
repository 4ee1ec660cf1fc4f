/*
 * Registers a Spring component named ProductShipRequestSetEventAction that declares no members of
 * its own, so all its behavior comes from CommonAction, typed here with the ship-request key,
 * entity, history and SetEventInfo.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.SetEventInfo;

import org.springframework.stereotype.Component;

@Component("ProductShipRequestSetEventAction")
public class SetEventAction extends
		CommonAction<ProductShipRequestKey, ProductShipRequest, ProductShipRequestHistory, SetEventInfo> {

}
