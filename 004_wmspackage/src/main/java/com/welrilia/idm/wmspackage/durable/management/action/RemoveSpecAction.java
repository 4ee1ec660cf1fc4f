/*
 * Deletes a batch of durable specs. The remove method takes the key of each entry in the new-data
 * array, in index order, and hands the full key array to the durable spec service in one delete
 * call.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveSpecInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableSpecRemoveAction")
public class RemoveSpecAction extends CommonAction<DurableSpecKey, DurableSpec, DurableSpecHistory, RemoveSpecInfo> {
    @Autowired
    private DurableSpecService durableSpecService;
    
    public void remove(DurableSpec[] oldDataArray, DurableSpec[] newDataArray, EventInfo eventInfo,
            RemoveSpecInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
    throws NotFoundSignal, FrameworkErrorSignal {
        
        // The array is sized by oldDataArray, but its keys come from newDataArray at the same
        // index, so newDataArray must be at least that long. An empty oldDataArray sends an empty
        // key array to delete.
        DurableSpecKey[] deleteDataArray = new DurableSpecKey[oldDataArray.length];
        
        for (int i=0;i<oldDataArray.length;i++) {
            DurableSpec newDurableData = newDataArray[i];
            deleteDataArray[i] = newDurableData.getKey();
        }
        
        // All keys are deleted in one service call, and any signal from it propagates unhandled.
        durableSpecService.delete(deleteDataArray);
    }
}
