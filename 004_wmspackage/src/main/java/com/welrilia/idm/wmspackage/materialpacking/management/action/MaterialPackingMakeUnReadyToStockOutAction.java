/*
 * Sets material packing records to the not-ready-for-stock-out stock state taken from the shared
 * constant map. For one record, the new data object's stock state is replaced directly in memory.
 * For many records, a single "stockState" update is queued on the given PersistentClass, so each
 * row that update covers gets one shared value rather than per-record values. Both overloads
 * ignore the old data, event info, transition info and validation list, so the value is applied
 * without checking the record's current stock state.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnReadyToStockOutInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒出库未就绪
 *
 */
@Component
public class MaterialPackingMakeUnReadyToStockOutAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeUnReadyToStockOutInfo> {



    /**
     * 包装盒出库未就绪
     */
    public void makeUnReadyToStockOut(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeUnReadyToStockOutInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The old object is left as it was, so after this call the old and new objects differ in
		// stock state unless the old one already held this value.
		newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_unReadyToStockOut);
    }

    /**
     * 包装盒出库未就绪
     */
    public void makeUnReadyToStockOut(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeUnReadyToStockOutInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Exactly one MetaAttribute is added no matter the length of oldDataArray, which is never
		// read; the attribute name is the string "stockState", so renaming the field elsewhere
		// means changing this literal too.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_unReadyToStockOut));
    }
}
