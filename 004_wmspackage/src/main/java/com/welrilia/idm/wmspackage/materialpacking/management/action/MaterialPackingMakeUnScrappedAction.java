/*
 * Writes the not-scrapped value from the shared constant map into the packing state of material
 * packing records. This value goes into the packing-state field, the same field the uncompleted
 * action writes, so applying one of the two replaces whatever the other set. The single-record
 * overload changes only the new data object. The bulk overload adds one "packingState" column
 * update to a PersistentClass for all rows it covers. Neither overload reads old data, transition
 * info or the validation list, so no check is made that a record was scrapped before.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnScrappedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒未报废
 *
 */
@Component
public class MaterialPackingMakeUnScrappedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeUnScrappedInfo> {



    /**
     * 包装盒未报废
     */
    public void makeUnScrapped(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeUnScrappedInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // The value replaces the whole packing state, so any other packing state held by the new
        // object, such as a completed one, is lost rather than kept alongside it.
        newMaterialPackingData.setPackingState(constantMap.MaterialPacking_packingState_unScrapped);
    }

    /**
     * 包装盒未报废
     */
    public void makeUnScrapped(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeUnScrappedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // One attribute update is added whatever oldDataArray holds, including an empty array; the
        // literal "packingState" must name the same field setPackingState writes above.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("packingState", constantMap.MaterialPacking_packingState_unScrapped));
    }
}
