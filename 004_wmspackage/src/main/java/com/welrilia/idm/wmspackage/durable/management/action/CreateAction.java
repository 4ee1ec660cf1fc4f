/*
 * Builds new durable records from a batch of create requests and inserts them together. Each index
 * gets optional site and spec checks, then the new Durable takes its key, spec and starting values
 * from the matching CreateInfo. The three input arrays are read in parallel by index, and
 * DurableService receives one insert for the whole batch.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * Spring creates the genericServiceProxy bean before this one; create reaches the validators and
 * the constant map through GenericServiceProxy's static getters.
 */
@Component("durableCreateAction")
@DependsOn("genericServiceProxy")
public class CreateAction extends CommonAction<DurableKey,Durable,DurableHistory,CreateInfo>{

    @Autowired
    private DurableService durableService;
    
    /**
     * The loop runs to oldDurableDataArray's length, so the other two arrays must be at least that
     * long; an old element only supplies the key passed to the site check.
     */
    public void create(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, EventInfo eventInfo,
            CreateInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
                    throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        String thisMethodName = "create";
        // These lists make each distinct site, and each site/spec pair, get checked at most once
        // per call.
        List<String> siteList = new ArrayList<String>();
        List<String> durableSpecList = new ArrayList<String>();
        
        // With an empty old array nothing is checked and no insert is made.
        if(oldDurableDataArray.length > 0) {
            Durable[] creatingDurableDataArray = new Durable[oldDurableDataArray.length];
            for (int i = 0; i < oldDurableDataArray.length; i++) {
                Durable oldData = oldDurableDataArray[i];
                Durable newData = newDurableDataArray[i];
                CreateInfo createInfo = transitionInfoArray[i];
                
                String validationName = "SiteNotFound";
                // A check runs only when its name is in validationList with isDoValidate set; for
                // rows at sites S1, S1, S2 the site check runs twice.
                if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                    if(!siteList.contains(createInfo.getSiteName())) {
                        GenericServiceProxy.getCommonValidate().SiteNotFound(thisMethodName, oldData.getKey(), createInfo.getSiteName());
                        siteList.add(createInfo.getSiteName());
                    }
                }
                
                validationName = "DurableSpecNotFound";
                if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                    // The key joins site and spec name, so spec A under S1 and S2 is checked
                    // twice, while a repeated S1/A is checked once.
                    if(!durableSpecList.contains(createInfo.getSiteName()+"/"+createInfo.getDurableSpecName())) {
                        GenericServiceProxy.getCommonValidate().DurableSpecNotFound(thisMethodName, newData.getKey(),createInfo.getSiteName() ,createInfo.getDurableSpecName());
                        durableSpecList.add(createInfo.getSiteName()+"/"+createInfo.getDurableSpecName());
                    }
                }
                
                // These writes come after the checks, so the checks see the key as the caller
                // passed it.
                newData.getKey().setSiteName(createInfo.getSiteName());
                newData.getKey().setDurableName(createInfo.getDurableName());
                newData.setDurableSpecName(createInfo.getDurableSpecName());
                // A new durable starts with an empty location, zero assigned packing quantity, the
                // initial state from the constant map and the event's time and user as its
                // creation stamp.
                newData.setLocationName("");
                newData.setAssignedPackingQuantity(0);
                newData.setDurableState(GenericServiceProxy.getConstantMap().Dur_InitialState);
                newData.setCreateTime(eventInfo.getEventTime());
                newData.setCreateUser(eventInfo.getEventUser());
                creatingDurableDataArray[i] = newData;
            }   
            // Because the insert follows the loop, a signal thrown by any check leaves this call
            // with nothing inserted.
            durableService.insert(creatingDurableDataArray);
        }
        
        siteList.clear();
        durableSpecList.clear();
    }

}
