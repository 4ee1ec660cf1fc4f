/*
 * Puts material packing records into the not-stocked-out stock state read from the shared constant
 * map. The per-record makeUnStockOut writes the value onto the new data object, and the old object
 * is left unchanged. The array overload registers one "stockState" column update on a
 * PersistentClass, giving all covered rows the same value. Event info, transition info, validation
 * list and old data are accepted for the shared signature but none of them is consulted, so the
 * current stock state is replaced without any check.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnStockOutInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒未出库
 *
 */
@Component
public class MaterialPackingMakeUnStockOutAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeUnStockOutInfo> {



    /**
     * 包装盒未出库
     */
    public void makeUnStockOut(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeUnStockOutInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    ConstantMap constantMap = GenericServiceProxy.getConstantMap();
    // This shares the stockState field with the stocked, unstocked and unprepared actions, so each
    // call discards whichever of those values the new object held before.
    newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_unStockOut);
    }

    /**
     * 包装盒未出库
     */
    public void makeUnStockOut(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeUnStockOutInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
    ConstantMap constantMap = GenericServiceProxy.getConstantMap();
    // The update is keyed by the literal "stockState" and added once per call, not once per
    // element of oldDataArray, which this overload does not read.
    persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_unStockOut));
    }
}
