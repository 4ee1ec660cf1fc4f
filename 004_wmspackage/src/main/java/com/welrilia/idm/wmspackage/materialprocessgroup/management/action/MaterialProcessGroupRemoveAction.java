/*
 * Deletes MaterialProcessGroup rows by key using the service fetched from the static
 * MaterialProcessGroupServiceProxy, so it depends on that proxy having received the Spring context
 * first. The single form deletes the key of newData. The array form collects the keys of
 * newDataArray into a parallel array and deletes them all in one call.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialprocessgroup.MaterialProcessGroupServiceProxy;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupRemoveInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialProcessGroupRemoveAction extends CommonAction<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupHistory, MaterialProcessGroupRemoveInfo> {

    /**
     * The key is taken from newData, not oldData, so the caller must pass a new-data object whose
     * key names the row to delete.
     */
    public void remove(MaterialProcessGroup oldData, MaterialProcessGroup newData, EventInfo eventInfo, MaterialProcessGroupRemoveInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroup materialProcessGroup = newData;
		MaterialProcessGroupKey key = materialProcessGroup.getKey();
        MaterialProcessGroupServiceProxy.getMaterialProcessGroupService().delete(key);
    }

    public void remove(MaterialProcessGroup[] oldDataArray, MaterialProcessGroup[] newDataArray, EventInfo eventInfo, MaterialProcessGroupRemoveInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[newDataArray.length];
        // A null element in newDataArray throws NullPointerException here before any delete is
        // issued; for example, with [a, null] nothing is deleted.
        for(int i = 0; i < newDataArray.length; i++) {
            keyArray[i] = newDataArray[i].getKey();
        }
        MaterialProcessGroupServiceProxy.getMaterialProcessGroupService().delete(keyArray);
    }

}
