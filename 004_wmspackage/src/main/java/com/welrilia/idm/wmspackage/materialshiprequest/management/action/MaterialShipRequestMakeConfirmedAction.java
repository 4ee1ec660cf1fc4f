/*
 * Moves ship requests into the confirmed state, reading the Confirmed constant from the
 * ConstantMap supplied by GenericServiceProxy. For one record it sets the state directly on
 * newMaterial. For a batch it adds a single update attribute to updateSpec, so every record
 * covered by that spec receives the same value rather than a per-record one.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistory;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestKey;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeConfirmedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestMakeConfirmedAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestMakeConfirmedInfo> {
	/**
	 * Changes nothing but newMaterial's shipRequestState and stores nothing by itself.
	 */
	public void makeConfirmed(MaterialShipRequest oldMaterial, MaterialShipRequest newMaterial, EventInfo eventInfo, MaterialShipRequestMakeConfirmedInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterial.setShipRequestState(constantMap.MaterialShipRequest_ShipRequestState_Confirmed);
	}

	public void makeConfirmed(MaterialShipRequest[] oldDataArray, EventInfo eventInfo, MaterialShipRequestMakeConfirmedInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The attribute name must stay equal to the field written by setShipRequestState in the
		// single-record overload, or the two paths would no longer update the same state.
		updateSpec.addUpdateMetaAttribute(new MetaAttribute("shipRequestState", constantMap.MaterialShipRequest_ShipRequestState_Confirmed));
	}
}
