/*
 * Declares a Spring bean with no members of its own, so all of its behaviour comes from
 * CommonAction.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.action;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.SetMaterialShipRequestToOEMEventInfo;

import org.springframework.stereotype.Component;

/**
 * The type arguments bind CommonAction to the ship request key, record and history info, and to
 * SetMaterialShipRequestToOEMEventInfo.
 */
@Component
public class MaterialShipRequestToOEMSetEventAction  
extends CommonAction<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, HistoryDataInfo, SetMaterialShipRequestToOEMEventInfo> 
{

}
