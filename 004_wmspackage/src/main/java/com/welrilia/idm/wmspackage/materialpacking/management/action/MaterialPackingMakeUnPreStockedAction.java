/*
 * Puts material packing records into the not-prepared-for-stocking stock state, reading that value
 * from the shared constant map. The single-record makeUnPreStocked sets it on the new data object,
 * leaving the old object as the unchanged before image. The bulk overload instead registers one
 * update of "stockState" on a PersistentClass, so all rows that update covers end up with the same
 * value. No argument besides the new object or the PersistentClass is read, and the existing stock
 * state is overwritten without any check.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnPreStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 包装盒入库未准备
 *
 */
@Component
public class MaterialPackingMakeUnPreStockedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeUnPreStockedInfo> {



    /**
     * 包装盒入库未准备
     */
    public void makeUnPreStocked(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeUnPreStockedInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
    ConstantMap constantMap = GenericServiceProxy.getConstantMap();
	// Overwrites whatever stock state the new object carried, including stocked or stocked-out
	// values, because nothing here compares against oldMaterialPackingData.
	newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_unPreStocked);
    }

    /**
     * 包装盒入库未准备
     */
    public void makeUnPreStocked(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeUnPreStockedInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Nothing is set on the individual records in oldDataArray; the change exists only as this
		// pending column update, keyed by the literal "stockState", which must stay aligned with
		// the setter used above.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_unPreStocked));
    }
}
