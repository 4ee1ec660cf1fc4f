/*
 * Resets material packing records to the unstocked stock state from the shared constant map, the
 * counterpart of the stocked action in this package. For a single record, the new data object's
 * stock state is set and the old object stays as the before image. For many records, one
 * "stockState" update is added to the PersistentClass, so each covered row receives the same
 * value. Old data, event info, transition info and validation list are not read, so records
 * already unstocked are simply written again with the same value.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒未入库
 *
 */
@Component
public class MaterialPackingMakeUnStockedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeUnStockedInfo> {



    /**
     * 包装盒未入库
     */
    public void makeUnStocked(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeUnStockedInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Only the stock state changes; location and packing state on the new object keep whatever
		// values it already had.
		newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_unStocked);
    }

    /**
     * 包装盒未入库
     */
    public void makeUnStocked(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeUnStockedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// A single MetaAttribute is queued even when oldDataArray is empty or null, since the
		// array is never touched; "stockState" is the same literal the stocked action uses, so
		// both write one field.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_unStocked));
    }
}
