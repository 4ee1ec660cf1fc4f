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
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeNotStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * In this Action Class, tasks before saving MaterialPacking data are implemented.
 *
 * key MaterialPacking : MaterialPacking<br>
 * transition information class MaterialPackingMakeNotStockedInfo<br>
 *
 */

@Component
public class MaterialPackingMakeNotStockedAction extends
    CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeNotStockedInfo> {

    /**
     * stockState change to not stocked.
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
    public void makeNotStocked(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData,
        EventInfo eventInfo, MaterialPackingMakeNotStockedInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws DuplicateNameSignal, FrameworkErrorSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // Only stockState changes. Hold state, packing state and quantity stay as they are on the
        // new data, and old data and transition info are not read. The value comes from the shared
        // constant map, so changing that constant changes what is stored.
        newMaterialPackingData.setStockState(constantMap.MaterialPacking_stockState_notStocked);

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
    public void makeNotStocked(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeNotStockedInfo transitionInfo,
        PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // In this bulk path no row object is touched. One update attribute is added to
        // persistentClass, so every row its where conditions select gets the same stockState in a
        // single update. The array is not read, so an empty array still adds the attribute.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("stockState", constantMap.MaterialPacking_stockState_notStocked));

        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

}
