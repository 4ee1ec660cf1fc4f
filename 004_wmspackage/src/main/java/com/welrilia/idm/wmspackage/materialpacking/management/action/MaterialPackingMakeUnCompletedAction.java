/*
 * Sets material packing records back to the uncompleted packing state, using the value held in the
 * shared constant map. Unlike the stock-state actions in this package, this one writes packing
 * state, and stock state is untouched. One overload updates a single new data object. The other
 * adds one column update to a PersistentClass, which applies the same value to every row it
 * covers. Old data, event info, transition info and validation list are accepted but never read,
 * so the change happens whatever the current packing state is.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒包装未完成
 *
 */
@Component
public class MaterialPackingMakeUnCompletedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeUnCompletedInfo> {



    /**
     * 包装盒包装未完成
     */
    public void makeUnCompleted(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeUnCompletedInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // The constant map is fetched again on each call instead of being kept in a field, and
        // only the new object receives the value; the old object still holds the previous packing
        // state.
        newMaterialPackingData.setPackingState(constantMap.MaterialPacking_packingState_unCompleted);
    }

    /**
     * 包装盒包装未完成
     */
    public void makeUnCompleted(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeUnCompletedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // A single MetaAttribute is added regardless of how many records oldDataArray holds, even
        // zero; its name "packingState" must match the field setPackingState writes for the two
        // paths to agree.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("packingState", constantMap.MaterialPacking_packingState_unCompleted));
    }
}
