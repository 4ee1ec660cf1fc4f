/*
 * Moves ship requests into the UnCompleted state, using that constant rather than the Completed
 * one set by MaterialShipRequestMakeCompletedAction. The single-record overload sets the state on
 * newMaterial. The batch overload adds one update attribute to updateSpec, so every record that
 * spec touches receives the same UnCompleted value.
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
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestMakeUnCompletedAction extends CommonAction<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestHistory, MaterialShipRequestMakeUnCompletedInfo> {
	
  /**
   * Alters only the shipRequestState of newMaterial and does not persist anything here.
   */
  public void makeUnCompleted(MaterialShipRequest oldMaterial, MaterialShipRequest newMaterial, EventInfo eventInfo, MaterialShipRequestMakeUnCompletedInfo anInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    ConstantMap constantMap = GenericServiceProxy.getConstantMap();
    newMaterial.setShipRequestState(constantMap.MaterialShipRequest_ShipRequestState_UnCompleted);
  }


  public void makeUnCompleted(MaterialShipRequest[] oldDataArray, EventInfo eventInfo, MaterialShipRequestMakeUnCompletedInfo anInfo, PersistentClass updateSpec, HashMap<String, ValidationFormat> validationList) {
    ConstantMap constantMap = GenericServiceProxy.getConstantMap();
    // The attribute key "shipRequestState" refers to the same field the single-record overload
    // sets, so a rename of that field needs this literal updated as well.
    updateSpec.addUpdateMetaAttribute(new MetaAttribute("shipRequestState", constantMap.MaterialShipRequest_ShipRequestState_UnCompleted));
  }
}
