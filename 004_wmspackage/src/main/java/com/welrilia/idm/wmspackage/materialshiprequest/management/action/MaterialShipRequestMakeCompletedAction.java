/*
 * Moves ship requests into the completed state, taking the target value from the ConstantMap
 * returned by GenericServiceProxy. The single-record overload writes that state onto the
 * newMaterial object. The batch overload instead records the same state as an update attribute on
 * updateSpec, so one value applies to every record the spec covers.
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
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestMakeCompletedAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestMakeCompletedInfo> {
	/**
	 * Only the shipRequestState field of newMaterial changes, and the method writes nothing to
	 * storage itself.
	 */
	public void makeCompleted(MaterialShipRequest oldMaterial, MaterialShipRequest newMaterial, EventInfo eventInfo, MaterialShipRequestMakeCompletedInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterial.setShipRequestState(constantMap.MaterialShipRequest_ShipRequestState_Completed);
	}

	public void makeCompleted(MaterialShipRequest[] oldDataArray, EventInfo eventInfo, MaterialShipRequestMakeCompletedInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The literal "shipRequestState" names the same field that setShipRequestState writes in
		// the other overload, so renaming that field means changing this string too.
		updateSpec.addUpdateMetaAttribute(new MetaAttribute("shipRequestState", constantMap.MaterialShipRequest_ShipRequestState_Completed));
	}
}
