/*
 * Marks material records as completed by setting the material state to the completed value from
 * the shared ConstantMap. The single-record overload writes it on the new Material object. The
 * array overload adds a materialState MetaAttribute with the same value to the given
 * PersistentClass. Each call fetches the map from GenericServiceProxy, so both overloads use
 * whatever constant the map holds at call time.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeCompletedAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeCompletedInfo>{
    /**
     * Only the state changes; other fields of newMaterialData keep what the caller put there.
     */
    public void makeCompleted(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialMakeCompletedInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        final ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        newMaterialData.setMaterialState(constantMap.Material_materialState_completed);
    }
    /**
     * Reads the same ConstantMap field as the single-record overload, so the two paths agree on
     * the completed value; the array itself is not read.
     */
    public void makeCompleted(Material[] oldMaterialDataArray, EventInfo eventInfo, MaterialMakeCompletedInfo materialMakeCompletedInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> hashMap) {
        final ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState", constantMap.Material_materialState_completed));
    }
}
