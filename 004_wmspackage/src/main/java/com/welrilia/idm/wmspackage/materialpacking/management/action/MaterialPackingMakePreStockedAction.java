/*
 * Sets a material packing's stockState to the preStocked constant. The single-record form writes
 * the constant onto the new data object. The bulk form changes no objects and instead adds one
 * "stockState" update attribute to persistentClass. Both forms read the constant from
 * GenericServiceProxy on each call.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakePreStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingMakePreStockedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakePreStockedInfo> {

    /**
     * Single-record form: only stockState changes on newMaterialPackingData. Hold and packing
     * states are left as they were, and nothing is persisted here.
     */
    public void makePreStocked(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakePreStockedInfo transitionInfo, HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal  {

        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_preStocked);
    }

    /**
     * Bulk form: the array's entries are not read. The one update attribute added to
     * persistentClass carries the same constant as the single-record form, so both paths write the
     * same value.
     */
    public void makePreStocked(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakePreStockedInfo transitionInfo, PersistentClass persistentClass, HashMap<String,ValidationFormat> validationList){

        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_preStocked));	
	}
}
