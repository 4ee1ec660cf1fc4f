/*
 * Raises the quantity of material records by the amount in a MaterialIncreaseQuantityInfo,
 * mirroring the decrease action with addition in place of subtraction. The single-record overload
 * adds to the new Material object. The array overload loops over parallel arrays, pairing the
 * material and the info at the same index, and changes each Material object in place. No
 * PersistentClass is involved, so the new quantities exist only on the Material objects the caller
 * passes in.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialIncreaseQuantityInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/****************************************
 * Material Action: IncreaseQuantity
 ****************************************/
@Component
public class MaterialIncreaseQuantityAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialIncreaseQuantityInfo> {

    /**
     * Adds to the quantity already held by newMaterialData rather than oldMaterialData. For
     * example, 10 plus 4 gives 14, and a negative increase amount lowers the quantity.
     */
    public void increaseQuantity(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialIncreaseQuantityInfo transitionInfo, HashMap<String, ValidationFormat> inhibitList)
            throws DuplicateNameSignal, FrameworkErrorSignal {
        //--------------------------
        //　Update Quantity
        //--------------------------
        newMaterialData.setQuantity(newMaterialData.getQuantity() + transitionInfo.getIncreaseQuantity());
    }

    /**
     * Unlike the decrease action, this overload updates newMaterialDataArray directly without an
     * intermediate array copy. The result is the same, since that copy held the same references.
     */
    public void increaseQuantity(Material[] oldMaterialDataArray, Material[] newMaterialDataArray, EventInfo eventInfo, MaterialIncreaseQuantityInfo[] transitionInfoArray,
                                 HashMap<String, ValidationFormat> inhibitList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // transitionInfo aliases the caller's array, and the loop below reads it at each index of
        // newMaterialDataArray. It therefore needs at least as many entries and no null slots, or
        // the loop throws.
        MaterialIncreaseQuantityInfo[] transitionInfo = transitionInfoArray;

        //--------------------------
        // 更新数据
        //--------------------------
        for (int i = 0; i < newMaterialDataArray.length; i++) {

            //--------------------------
            //　Update Quantity
            //--------------------------
            newMaterialDataArray[i].setQuantity(newMaterialDataArray[i].getQuantity() + transitionInfo[i].getIncreaseQuantity());
        }
    }

}
