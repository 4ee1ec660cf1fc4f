package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingIncreaseQuantityInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * In this Action Class, tasks before saving MaterialPacking data are implemented.
 *
 * key MaterialPacking : MaterialPacking<br>
 * transition information class MaterialPackingIncreaseQuantityInfo<br>
 *
 */

@Component
public class MaterialPackingIncreaseQuantityAction extends
    CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingIncreaseQuantityInfo> {

    /**
     * add the materialQuantity.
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
    @SuppressWarnings("unchecked")
    public void increaseQuantity(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData,
        EventInfo eventInfo, MaterialPackingIncreaseQuantityInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws DuplicateNameSignal, FrameworkErrorSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        newMaterialPackingData.setMaterialQuantity(newMaterialPackingData.getMaterialQuantity()
            + transitionInfo.getIncreaseQuantity());

        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * add the materialQuantity of each data.
     *
     * @param oldDataArray
     * old MaterialPacking data
     * @param newDataArray
     * new MaterialPacking data
     * @param eventInfo
     * MaterialPackingEvent
     * @param transitionInfoArray
     * transition information for each data
     * @param validationList
     * the validation erro message
     * @throws DuplicateNameSignal
     * DuplicateNameSignal
     * @throws FrameworkErrorSignal
     * FrameworkErrorSignal
     */
    @SuppressWarnings("unchecked")
    public void increaseQuantity(MaterialPacking[] oldDataArray, MaterialPacking[] newDataArray, EventInfo eventInfo,
        MaterialPackingIncreaseQuantityInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
        throws DuplicateNameSignal, FrameworkErrorSignal {
        // The loop runs over newDataArray. transitionInfoArray must have at least as many entries
        // and line up by index, so entry i adds to packing i. oldDataArray is not read.
        for (int i = 0; i < newDataArray.length; i++) {
            // This adds to the quantity already on the new data, so a change made to it earlier in
            // the same event is kept. For example, 10 plus an increase of 5 gives 15. A negative
            // increase lowers the quantity, and no bound is checked here.
            newDataArray[i].setMaterialQuantity(newDataArray[i].getMaterialQuantity()
                + transitionInfoArray[i].getIncreaseQuantity());
        }
        return;
    }

}
