/*
 * Sets the assigned packing quantity on each new durable record from its transition info,
 * optionally checking it against the capacity of the durable's spec first. The check runs only
 * when validationList holds a PackingGroupQuantityOutOfCapacity entry whose isDoValidate is true.
 * Specs are then fetched through DurableSpecService once per site and spec name, and cached in a
 * local map for the rest of the batch.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.SetPackingGroupQuantityInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableSetPackingGroupQuantityAction")
public class SetPackingGroupQuantityAction 
    extends CommonAction<DurableKey, Durable, DurableHistory, SetPackingGroupQuantityInfo> {
    @Autowired
    private DurableSpecService durableSpecService;
    
    public void setPackingGroupQuantity(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, 
            EventInfo eventInfo, SetPackingGroupQuantityInfo[] transitionInfoArray, 
            HashMap<String, ValidationFormat> validationList) {
        String thisMethodName = "setPackingGroupQuantity";
        
        // Keys are site + "/" + spec name, so site S1 with spec BOX gives "S1/BOX". Durables that
        // share both values reuse one lookup.
        Map<String, DurableSpec> durableSpecMap = new HashMap<String, DurableSpec>();
        
        for (int i = 0; i < oldDurableDataArray.length; i++) {
            Durable oldData = oldDurableDataArray[i];
            Durable newData = newDurableDataArray[i];
            SetPackingGroupQuantityInfo setPackingGroupQuantityInfo = transitionInfoArray[i];
            
            String validationName = "PackingGroupQuantityOutOfCapacity";
            // If the entry is missing or its isDoValidate is false, the capacity check is skipped
            // and the quantity is set unchecked.
            if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                if (!durableSpecMap.containsKey(oldData.getKey().getSiteName() + "/" + oldData.getDurableSpecName())) {
                    DurableSpec durableSpec = durableSpecService.selectByKey(
                            new DurableSpecKey(oldData.getKey().getSiteName(), oldData.getDurableSpecName()));
                    durableSpecMap.put(oldData.getKey().getSiteName() + "/" + oldData.getDurableSpecName(), durableSpec);            
                }
                
                // This passes the method's name, the new record's key, the requested quantity and
                // the cached spec's capacity to the common validator.
                GenericServiceProxy.getCommonValidate()
                        .PackingGroupQuantityOutOfCapacity(thisMethodName, 
                                                        newData.getKey(), 
                                                        setPackingGroupQuantityInfo.getPackingGroupQuantity(), 
                                                        durableSpecMap.get(oldData.getKey().getSiteName() + "/" + oldData.getDurableSpecName()).getCapacity());    
            }
            
            // This runs for every record whether or not validation ran. The site and spec name
            // come from the old record, while the quantity is written to the new one.
            newData.setAssignedPackingQuantity(setPackingGroupQuantityInfo.getPackingGroupQuantity());
        }
        
        durableSpecMap.clear();
    }
}
