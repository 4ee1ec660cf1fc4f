/*
 * Detaches material records from a receive request by setting both the receive request name and
 * the receive request detail name to empty strings. The single-record overload writes them on the
 * new Material object. The array overload adds two MetaAttribute entries with the same empty
 * values to the given PersistentClass and does not read the array. Neither overload reads its
 * transition info, so the cleared values never depend on which request is being removed.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialDeassignReceiveRequestAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialDeassignReceiveRequestInfo> {
    public void deassignReceiveRequest(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialDeassignReceiveRequestInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        // Clears the name and the detail name in one call, so this method never leaves a material
        // with a detail name but no request name.
        newMaterialData.setReceiveRequestName("");
        newMaterialData.setReceiveRequestDetailName("");
    }

    public void deassignReceiveRequest(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialDeassignReceiveRequestInfo materialDeassignReceiveRequestInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        // Field names are passed as string literals and must match the properties cleared by the
        // setters above for both paths to agree.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestName", ""));
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestDetailName", ""));
    }
}
