/*
 * Builds new durable spec records from a batch of create requests and inserts them together. Each
 * index gets an optional site check, then the new DurableSpec takes its key, type, capacity and
 * description from the matching CreateSpecInfo, plus the event's time and user. The input arrays
 * are read in parallel by index, and DurableSpecService receives one insert for the whole batch.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * Spring creates genericServiceProxy first, since create calls the site validator through
 * GenericServiceProxy's static getter.
 */
@Component("durableSpecCreateAction")
@DependsOn("genericServiceProxy")
public class CreateSpecAction extends CommonAction<DurableSpecKey,DurableSpec,DurableSpecHistory,CreateSpecInfo>{

    /**
     * Receives the single batch insert that ends create.
     */
    @Autowired
    private DurableSpecService durableSpecService;
    
    /**
     * The loop runs to oldDurableDataArray's length, so the other two arrays must be at least that
     * long.
     */
    public void create(DurableSpec[] oldDurableDataArray, DurableSpec[] newDurableDataArray, EventInfo eventInfo,
            CreateSpecInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
                    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        String thisMethodName = "create";
        // Records sites already checked, so rows at S1, S1, S2 trigger the site check twice, not
        // three times.
        List<String> siteList = new ArrayList<String>();
        
        // With an empty old array nothing is checked and no insert is made.
        if(oldDurableDataArray.length > 0) {
            DurableSpec[] creatingDurableSpecDataArray = new DurableSpec[oldDurableDataArray.length];
            for (int i = 0; i < oldDurableDataArray.length; i++) {
                DurableSpec oldData = oldDurableDataArray[i];
                DurableSpec newData = newDurableDataArray[i];
                CreateSpecInfo createInfo = transitionInfoArray[i];
                
                String validationName = "SiteNotFound";
                // The check runs only when SiteNotFound is in validationList with isDoValidate
                // set.
                if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                    if(!siteList.contains(createInfo.getSiteName())) {
                        GenericServiceProxy.getCommonValidate().SiteNotFound(thisMethodName, oldData.getKey(), createInfo.getSiteName());
                        siteList.add(createInfo.getSiteName());
                    }
                }
                
                // The key is built from the info after the check, so the check uses the old
                // element's key.
                newData.getKey().setDurableSpecName(createInfo.getDurableSpecName());
                newData.getKey().setSiteName(createInfo.getSiteName());
                newData.setDurableType(createInfo.getDurableType());
                newData.setCapacity(createInfo.getCapacity());
                newData.setDescription(createInfo.getDescription());
                newData.setCreateTime(eventInfo.getEventTime());
                newData.setCreateUser(eventInfo.getEventUser());
                creatingDurableSpecDataArray[i] = newData;
            }   
            // Because the insert follows the loop, a signal thrown by the check leaves this call
            // with nothing inserted.
            durableSpecService.insert(creatingDurableSpecDataArray);
        }
        
        siteList.clear();
    }

}
