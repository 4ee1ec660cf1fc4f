/*
 * Moves ship requests into the UnReserved state, using that constant rather than the Reserved one
 * set by MaterialShipRequestMakeReservedAction. The single-record overload writes the state onto
 * newMaterial. The batch overload adds one update attribute to updateSpec, so every record covered
 * there gets the same UnReserved value.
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
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnReservedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestMakeUnReservedAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestMakeUnReservedInfo> {
	/**
	 * Modifies only newMaterial's shipRequestState and performs no save itself.
	 */
	public void makeUnReserved(MaterialShipRequest oldMaterial, MaterialShipRequest newMaterial, EventInfo eventInfo, MaterialShipRequestMakeUnReservedInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterial.setShipRequestState(constantMap.MaterialShipRequest_ShipRequestState_UnReserved);
	}

	public void makeUnReserved(MaterialShipRequest[] oldDataArray, EventInfo eventInfo, MaterialShipRequestMakeUnReservedInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The name "shipRequestState" is the field that setShipRequestState sets in the
		// single-record overload, so renaming it requires editing this literal as well.
		updateSpec.addUpdateMetaAttribute(new MetaAttribute("shipRequestState", constantMap.MaterialShipRequest_ShipRequestState_UnReserved));
	}
}
