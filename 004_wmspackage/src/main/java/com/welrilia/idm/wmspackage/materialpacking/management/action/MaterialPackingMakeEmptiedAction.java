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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeEmptiedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * In this Action Class, tasks before saving MaterialPacking data are implemented.
 *
 * key MaterialPacking : MaterialPacking<br>
 * transition information class MaterialPackingMakeEmptiedInfo<br>
 *
 */

@Component
public class MaterialPackingMakeEmptiedAction extends
    CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeEmptiedInfo> {

    /**
     * packingState change to emptied.
     *
     * @param oldMaterialPackingData
     * MaterialPacking old MaterialPacking data
     * @param newMaterialPackingData
     * MaterialPacking new MaterialPacking data
     * @param eventInfo
     * MaterialPackingEvent
     * @param transitionInfo
     * transition information to MaterialPackingEvent table
     * @param validationList
     * the validation erro message
     * @throws DuplicateNameSignal
     * DuplicateNameSignal
     * @throws FrameworkErrorSignal
     * FrameworkErrorSignal
     */
    public void makeEmptied(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData,
        EventInfo eventInfo, MaterialPackingMakeEmptiedInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws DuplicateNameSignal, FrameworkErrorSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // Only packingState changes. materialQuantity is left as it is, so emptying does not set
        // it to zero here. The value comes from the shared constant map, so changing that constant
        // changes what is stored.
        newMaterialPackingData.setPackingState(constantMap.MaterialPacking_packingState_emptied);

        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * proprietary method for the case of multiple data of same class is updated at the same time.
     *
     * @param oldDataArray
     * @param eventInfo
     * @param transitionInfo
     * @param persistentClass
     * @param validationList
     */
    public void makeEmptied(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeEmptiedInfo transitionInfo,
        PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // In this bulk path no row object is touched. One update attribute is added to
        // persistentClass, so every row its where conditions select gets the same packingState in
        // a single update. The array is not read, so an empty array still adds the attribute.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("packingState", constantMap.MaterialPacking_packingState_emptied));

        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

}
