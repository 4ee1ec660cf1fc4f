/*
 * Marks material packing records as stocked by writing the stocked value from the shared constant
 * map into their stock state. The first makeStocked changes one new data object in memory. The
 * second records a single column update on a PersistentClass, so every row that update covers gets
 * the same value. Neither overload reads the old data, event info, transition info or validation
 * list, and neither checks the current stock state before overwriting it.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒入库完成
 *
 */
@Component
public class MaterialPackingMakeStockedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeStockedInfo> {



    /**
     * 包装盒入库完成
     */
    public void makeStocked(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeStockedInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Only the new object is changed and the old one is left as it was, so the two differ in
		// stock state afterwards unless the old one was already stocked.
		newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_stocked);
    }

    /**
     * 包装盒入库完成
     */
    public void makeStocked(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeStockedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The attribute is named by the literal "stockState" rather than through a setter, so this
		// string has to stay in step with the field the single-record overload writes;
		// oldDataArray is ignored.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_stocked));
    }
}
