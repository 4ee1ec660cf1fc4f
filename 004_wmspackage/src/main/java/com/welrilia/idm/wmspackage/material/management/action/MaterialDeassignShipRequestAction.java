/*
 * Detaches material records from a ship request by setting the ship request name and detail name
 * to empty strings; these are the same two fields that the assign ship request action fills. The
 * single-record overload writes through setters on the new Material object. The array overload
 * adds two MetaAttribute entries to the given PersistentClass without reading the array. The
 * transition info is not consulted, so whatever ship request is present is cleared.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignShipRequestInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialDeassignShipRequestAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialDeassignShipRequestInfo> {
    public void deassignShipRequest(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialDeassignShipRequestInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        // Sets empty strings rather than null, so the cleared state is the same value the array
        // overload records.
        newMaterialData.setShipRequestName("");
        newMaterialData.setShipRequestDetailName("");
    }

    public void deassignShipRequest(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialDeassignShipRequestInfo materialDeassignShipRequestInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        // Uses the same attribute names as the assign ship request action, so the two actions
        // write and clear one shared pair of fields.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestName", ""));
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestDetailName", ""));
    }
}
