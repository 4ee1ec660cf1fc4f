/*
 * Puts material records on hold by setting the hold state to the on-hold value from the
 * ConstantMap returned by GenericServiceProxy. The single-record overload sets it on the new
 * Material object. The array overload adds a materialHoldState MetaAttribute carrying that value
 * to the given PersistentClass. No check is made of the current hold state, so holding a material
 * that is already on hold writes the same value again.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeOnHoldAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeOnHoldInfo> {
    /**
     * Reads the constant at call time rather than caching it, so each call uses the value the map
     * holds then.
     */
    public void makeOnHold(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialMakeOnHoldInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        final ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        newMaterialData.setMaterialHoldState(constantMap.Material_materialHoldState_onHold);
    }

    /**
     * Adds one attribute whatever the length of oldMaterialDataArray; this overload does not
     * change the material objects themselves.
     */
    public void makeOnHold(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialMakeOnHoldInfo materialMakeOnHoldInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        final ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialHoldState", constantMap.Material_materialHoldState_onHold));
    }
}
