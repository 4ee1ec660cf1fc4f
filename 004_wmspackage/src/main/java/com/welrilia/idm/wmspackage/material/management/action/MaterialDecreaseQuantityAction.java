/*
 * Lowers the quantity of material records by the amount in a MaterialDecreaseQuantityInfo. The
 * single-record overload subtracts from the new Material object. The array overload walks parallel
 * arrays, pairing the material at index i with the info at index i. Unlike the assign and clear
 * actions, the bulk path changes each Material object itself rather than a PersistentClass.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDecreaseQuantityInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialDecreaseQuantityAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialDecreaseQuantityInfo> {

    public void decreaseQuantity(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo, MaterialDecreaseQuantityInfo transitionInfo, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {

        // Subtracts from the quantity already on newMaterialData, not from oldMaterialData, so it
        // builds on any earlier change to that object. For example, 10 less 3 gives 7, and because
        // no lower bound is applied, 10 less 15 gives -5.
        newMaterialData.setQuantity(newMaterialData.getQuantity() - transitionInfo.getDecreaseQuantity());
    }

    public void decreaseQuantity(Material[] oldMaterialDataArray, Material[] newMaterialDataArray, EventInfo eventInfo, MaterialDecreaseQuantityInfo[] materialDecreaseQuantityInfoArray, HashMap<String, ValidationFormat> hashMap) throws DuplicateNameSignal, FrameworkErrorSignal {
        Material[] newDataArray = new Material[newMaterialDataArray.length];
        // System.arraycopy copies references only, so newDataArray[i] is the same object as
        // newMaterialDataArray[i], and the updates below land on the caller's materials.
        System.arraycopy(newMaterialDataArray, 0, newDataArray, 0, newMaterialDataArray.length);

        MaterialDecreaseQuantityInfo[] infoArray = materialDecreaseQuantityInfoArray;

        // The loop runs over newMaterialDataArray, so the info array needs at least as many
        // entries; otherwise indexing it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < newMaterialDataArray.length; i++) {
            newDataArray[i].setQuantity(newDataArray[i].getQuantity() - infoArray[i].getDecreaseQuantity());
        }
    }
}
