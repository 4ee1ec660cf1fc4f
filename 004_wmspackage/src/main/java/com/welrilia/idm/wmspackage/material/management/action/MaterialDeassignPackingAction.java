/*
 * Clears the material packing name on material records by writing an empty string. The
 * single-record overload sets it on the new Material object. The array overload adds a matching
 * MetaAttribute to the given PersistentClass without reading the array. Neither overload uses its
 * transition info.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignPackingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialDeassignPackingAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialDeassignPackingInfo> {
    public void deassignPacking(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialDeassignPackingInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        // Only newMaterialData changes, and oldMaterialData keeps the previous packing name, so
        // both states remain available to the caller.
        newMaterialData.setMaterialPackingName("");
    }

    public void deassignPacking(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialDeassignPackingInfo materialDeassignPackingInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        // Adds exactly one attribute, "materialPackingName" with an empty value, whatever the
        // length of oldMaterialDataArray, even zero.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialPackingName", ""));
    }
}
