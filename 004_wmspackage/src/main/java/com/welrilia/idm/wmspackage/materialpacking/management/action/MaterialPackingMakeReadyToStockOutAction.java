/*
 * Sets a material packing's stockState to the readyToStockOut constant. The single-record form
 * sets it directly on the new data object. The bulk form changes no objects and instead adds a
 * "stockState" update attribute to persistentClass. The constant is read from GenericServiceProxy
 * each time rather than cached.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeReadyToStockOutInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingMakeReadyToStockOutAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeReadyToStockOutInfo> {

    /**
     * Single-record form: only stockState is changed on the passed-in new data, and nothing is
     * written from here.
     */
    public void makeReadyToStockOut(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeReadyToStockOutInfo transitionInfo, HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal  {

        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_readyToStockOut);
    }

    /**
     * Bulk form: the entries of oldDataArray are not read. A single update attribute on
     * persistentClass carries the same readyToStockOut constant that the single-record form uses.
     */
    public void makeReadyToStockOut(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeReadyToStockOutInfo transitionInfo, PersistentClass persistentClass, HashMap<String,ValidationFormat> validationList){

        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_readyToStockOut));
    }
}
