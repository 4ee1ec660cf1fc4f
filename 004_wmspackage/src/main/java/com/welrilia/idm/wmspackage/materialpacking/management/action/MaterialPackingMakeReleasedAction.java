/*
 * Moves a material packing's packingState to the released constant. The single-record form sets
 * the field on the new data object. The bulk form instead adds one "packingState" update attribute
 * to persistentClass and touches no objects. The constant is fetched from GenericServiceProxy on
 * every call.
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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeReleasedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialPackingMakeReleasedAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeReleasedInfo> {

    /**
     * Single-record form: only packingState changes. Stock and hold states on
     * newMaterialPackingData are left as they were.
     */
    public void makeReleased(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeReleasedInfo transitionInfo, HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal  {

        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        newMaterialPackingData.setPackingState(constantMap.MaterialPacking_packingState_released);
    }

    /**
     * Bulk form: the array's contents are not read. The update attribute uses the same released
     * constant as the single-record form, so both paths write the same value.
     */
    public void makeReleased(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeReleasedInfo transitionInfo, PersistentClass persistentClass, HashMap<String,ValidationFormat> validationList){

        ConstantMap constantMap = GenericServiceProxy.getConstantMap();

        persistentClass.addUpdateMetaAttribute(new MetaAttribute("packingState", constantMap.MaterialPacking_packingState_released));
    }
}
