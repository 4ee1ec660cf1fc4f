/*
 * Moves durables into use and counts packing groups assigned to them, by two routes. The per-row
 * makeInUse walks parallel old, new and info arrays: it optionally checks the old state, sets the
 * InUse state only for a durable with nothing assigned yet, optionally checks the new total
 * against the spec's capacity, then adds the info's quantity. Specs are fetched from
 * DurableSpecService and cached per site/spec for the call. The bulk makeInUse checks each row's
 * state and records durableState and assignedPackingQuantity updates on a PersistentClass.
 */
package com.welrilia.idm.wmspackage.durable.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.action.util.DurableActionUtil;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.MakeInUseInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableMakeInUseAction")
public class MakeInUseAction extends CommonAction<DurableKey,Durable,DurableHistory,MakeInUseInfo>{

    /**
     * Performs the state change on each new Durable.
     */
    @Autowired
    private DurableActionUtil durableActionUtil;
    
    /**
     * Supplies the spec whose capacity bounds the packing quantity.
     */
    @Autowired
    private DurableSpecService durableSpecService;
    
    /**
     * Old, new and info arrays are read in parallel, so the new and info arrays must be at least
     * as long as the old one.
     */
    public void makeInUse(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, EventInfo eventInfo,
            MakeInUseInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
                    throws NotFoundSignal, InvalidStateTransitionSignal, DuplicateNameSignal, FrameworkErrorSignal {
        
        String thisMethodName = "makeInUse";
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // Cache keyed by site/spec name, so rows sharing a spec cost one selectByKey per call.
        Map<String,DurableSpec> durableSpecMap = new HashMap<String,DurableSpec>();
        
        for (int i = 0; i < oldDurableDataArray.length; i++) {
            Durable oldData = oldDurableDataArray[i];
            Durable newData = newDurableDataArray[i];
            MakeInUseInfo makeInUseInfo = transitionInfoArray[i];
            String validationName = "CanNotDoAtDurableState";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                // Judges the state before the change, paired with the new element's key.
                GenericServiceProxy.getCommonValidate().CanNotDoAtDurableState(thisMethodName, newData.getKey(), oldData.getDurableState());
            }
            
            // This test comes before the quantity is added, so it sees the earlier count: with 0
            // assigned and 2 incoming, the state becomes InUse and the count becomes 2; a later
            // call with 2 assigned leaves the state as it is and makes 4.
            if(newData.getAssignedPackingQuantity() == 0) {
                durableActionUtil.makeDurableState(newData, constantMap.Dur_InUse);
            }else if(StringUtils.equals(newData.getDurableState(), constantMap.Dur_InUse)) {
                //pass
            }
            
            validationName = "PackingGroupQuantityOutOfCapacity";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                // Site and spec name come from the old element, so the lookup uses the spec as it
                // was before this call.
                if(!durableSpecMap.containsKey(oldData.getKey().getSiteName()+"/"+oldData.getDurableSpecName())) {
                    DurableSpec durableSpec = durableSpecService.selectByKey(new DurableSpecKey(oldData.getKey().getSiteName(), oldData.getDurableSpecName()));
                    durableSpecMap.put(oldData.getKey().getSiteName()+"/"+oldData.getDurableSpecName(), durableSpec);
                }
                // Checks the total after adding: 3 assigned plus 2 incoming gives 5, which is
                // compared with the spec's capacity, say 4.
                GenericServiceProxy.getCommonValidate().PackingGroupQuantityOutOfCapacity(thisMethodName, newData.getKey(),
                        newData.getAssignedPackingQuantity()+makeInUseInfo.getPackingGroupQuantity(),durableSpecMap.get(oldData.getKey().getSiteName()+"/"+oldData.getDurableSpecName()).getCapacity());
            }
            
            // Adds to the new element's own count, which the capacity check above already summed.
            newData.setAssignedPackingQuantity(newData.getAssignedPackingQuantity()+makeInUseInfo.getPackingGroupQuantity());
        }
    }
    
    
    /**
     * Bulk variant: it checks each row's state, then records updates of durableState to Dur_InUse
     * and of assignedPackingQuantity to the info's value. That value is set as given, not added to
     * anything.
     */
    public void makeInUse(Durable[] dataArray, EventInfo evetnInfo, MakeInUseInfo makeInUseInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) {
        // Each row's own current state is checked, since no old/new pair exists here.
        String thisMethodName = "makeInUse";
        for (int i = 0; i < dataArray.length; i++) {
            Durable data = dataArray[i];
            String validationName = "CanNotDoAtDurableState";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                GenericServiceProxy.getCommonValidate().CanNotDoAtDurableState(thisMethodName, data.getKey(), data.getDurableState());
            }
        }
        
        // Both updates are added once after the loop, so every row is checked before they are
        // recorded, and each row gets the same quantity.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("durableState", GenericServiceProxy.getConstantMap().Dur_InUse));
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("assignedPackingQuantity", makeInUseInfo.getPackingGroupQuantity()));
    }
}
