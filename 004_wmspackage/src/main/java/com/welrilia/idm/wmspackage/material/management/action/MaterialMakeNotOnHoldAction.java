/*
 * Takes material records off hold by setting the hold state to the not-on-hold value from the
 * ConstantMap returned by GenericServiceProxy. The single-record overload sets it on the new
 * Material object. The array overload adds a materialHoldState MetaAttribute with that value to
 * the given PersistentClass without reading the array. The on-hold action writes the same field
 * with the opposite constant, so the two form a pair.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeNotOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeNotOnHoldAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeNotOnHoldInfo> {
    /**
     * Changes the hold state only; the material state set by actions such as make completed is
     * left alone.
     */
    public void makeNotOnHold(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialMakeNotOnHoldInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        final ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        newMaterialData.setMaterialHoldState(constantMap.Material_materialHoldState_notOnHold);
    }

    /**
     * The attribute name "materialHoldState" is shared with the on-hold action, so renaming it
     * means changing both files.
     */
    public void makeNotOnHold(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialMakeNotOnHoldInfo materialMakeNotOnHoldInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        final ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialHoldState", constantMap.Material_materialHoldState_notOnHold));
    }
}
