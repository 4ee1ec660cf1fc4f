/*
 * Copies a ship request name and ship request detail name from a MaterialAssignShipRequestInfo
 * onto material records, in two forms. The single-record overload writes through setters on the
 * new Material object. The array overload does not change the materials; it adds two MetaAttribute
 * entries to the given PersistentClass instead. Both read the same two getters on the info, so the
 * two paths set the same pair of values.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignShipRequestInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialAssignShipRequestAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialAssignShipRequestInfo> {
    /**
     * Sets both fields on newMaterialData only, leaving oldMaterialData as it was, with the values
     * taken straight from transitionInfo.
     */
    public void assignShipRequest(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialAssignShipRequestInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        newMaterialData.setShipRequestName(transitionInfo.getShipRequestName());
        newMaterialData.setShipRequestDetailName(transitionInfo.getShipRequestDetailName());
    }

    /**
     * Adds one update attribute per field to persistentClass rather than looping over
     * oldMaterialDataArray. The field names are string literals that the compiler does not tie to
     * the setters above, so they have to be kept in step with them by hand.
     */
    public void assignShipRequest(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialAssignShipRequestInfo materialAssignShipRequestInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestName", materialAssignShipRequestInfo.getShipRequestName()));
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestDetailName", materialAssignShipRequestInfo.getShipRequestDetailName()));
    }
}
