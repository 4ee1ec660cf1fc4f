/*
 * Moves ship requests into the UnConfirmed state, using that constant rather than the Confirmed
 * one set by MaterialShipRequestMakeConfirmedAction. For a single record it sets the state on
 * newMaterial. For a batch it adds one update attribute to updateSpec, so all records under that
 * spec get the same UnConfirmed value.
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
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnConfirmedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestMakeUnConfirmedAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestMakeUnConfirmedInfo> {
	/**
	 * Only newMaterial's shipRequestState is changed; nothing is stored from inside this method.
	 */
	public void makeUnConfirmed(MaterialShipRequest oldMaterial, MaterialShipRequest newMaterial, EventInfo eventInfo, MaterialShipRequestMakeUnConfirmedInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterial.setShipRequestState(constantMap.MaterialShipRequest_ShipRequestState_UnConfirmed);
	}

	public void makeUnConfirmed(MaterialShipRequest[] oldDataArray, EventInfo eventInfo, MaterialShipRequestMakeUnConfirmedInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The string "shipRequestState" has to match the field written via setShipRequestState
		// above, keeping the batch and single-record paths on the same state.
		updateSpec.addUpdateMetaAttribute(new MetaAttribute("shipRequestState", constantMap.MaterialShipRequest_ShipRequestState_UnConfirmed));
	}
}
