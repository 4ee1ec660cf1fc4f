/*
 * Moves ship requests into the reserved state, with the Reserved constant looked up on the
 * ConstantMap from GenericServiceProxy. The single-record overload sets it on the newMaterial
 * object. The batch overload adds it as one update attribute on updateSpec, so a single value is
 * applied to every record that spec updates.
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
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeReservedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestMakeReservedAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestMakeReservedInfo> {
	/**
	 * Sets only newMaterial's shipRequestState; no save happens inside this method.
	 */
	public void makeReserved(MaterialShipRequest oldMaterial, MaterialShipRequest newMaterial, EventInfo eventInfo, MaterialShipRequestMakeReservedInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterial.setShipRequestState(constantMap.MaterialShipRequest_ShipRequestState_Reserved);
	}

	public void makeReserved(MaterialShipRequest[] oldDataArray, EventInfo eventInfo, MaterialShipRequestMakeReservedInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// "shipRequestState" is matched by name to the field that setShipRequestState fills in the
		// single-record overload, so both must be renamed together.
		updateSpec.addUpdateMetaAttribute(new MetaAttribute("shipRequestState", constantMap.MaterialShipRequest_ShipRequestState_Reserved));
	}
}
