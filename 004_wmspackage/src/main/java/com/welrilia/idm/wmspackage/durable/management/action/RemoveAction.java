/*
 * Deletes a batch of durable records. The remove method takes the key of each entry in the
 * new-data array and passes the whole key array to the durable service in one delete call.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableRemoveAction")
public class RemoveAction extends CommonAction<DurableKey, Durable, DurableHistory, RemoveInfo> {
    @Autowired
    private DurableService durableService;
    
    public void remove(Durable[] oldDataArray, Durable[] newDataArray, EventInfo eventInfo,
            RemoveInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
    throws NotFoundSignal, FrameworkErrorSignal {
        
        // The array is sized from the old-data array, so newDataArray must hold at least as many
        // entries or indexing it throws ArrayIndexOutOfBoundsException. With zero entries, an
        // empty key array still reaches delete.
        DurableKey[] deleteDataArray = new DurableKey[oldDataArray.length];
        
        for (int i=0;i<oldDataArray.length;i++) {
            Durable newDurableData = newDataArray[i];
            deleteDataArray[i] = newDurableData.getKey();
        }
        
        // This is a single batched delete, and any signal it raises passes to the caller
        // unhandled.
        durableService.delete(deleteDataArray);
    }
}
