/*
 * Clears the material process group name on material records by setting it to an empty string. The
 * single-record overload writes the value on the new Material object. The array overload adds one
 * MetaAttribute with the same empty value to the given PersistentClass and does not touch the
 * array. Neither overload reads its transition info or the old data.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignMaterialProcessGroupInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialDeassignMaterialProcessGroupAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialDeassignMaterialProcessGroupInfo> {
    public void deassignMaterialProcessGroup(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialDeassignMaterialProcessGroupInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        // The cleared value is the empty string, not null, which matches what the array overload
        // records.
        newMaterialData.setMaterialProcessGroupName("");
    }

    public void deassignMaterialProcessGroup(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialDeassignMaterialProcessGroupInfo materialDeassignMaterialProcessGroupInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        // The literal "materialProcessGroupName" names the same field the single-record setter
        // changes. The array itself is not read, so its length does not change what is added.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialProcessGroupName", ""));
    }
}
