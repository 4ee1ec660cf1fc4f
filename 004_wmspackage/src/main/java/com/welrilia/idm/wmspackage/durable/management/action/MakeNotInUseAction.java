/*
 * Takes durables out of use and returns them to Available, by two routes. The per-row makeNotInUse
 * walks parallel old and new arrays, optionally checks each old state, lowers the assigned packing
 * quantity by one and sets Available through DurableActionUtil. The bulk makeNotInUse checks each
 * row's current state, then records on the PersistentClass an Available state and a quantity of
 * zero for the whole set.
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
import com.welrilia.idm.wmspackage.durable.management.action.util.DurableActionUtil;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotInUseInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableMakeNotInUseAction")
public class MakeNotInUseAction extends CommonAction<DurableKey,Durable,DurableHistory,MakeNotInUseInfo>{

    /**
     * Performs the state change on each new Durable in the per-row method.
     */
    @Autowired
    private DurableActionUtil durableActionUtil;
    
    /**
     * The new array must be at least as long as the old one; the info array is not read, so each
     * call lowers a count by exactly one.
     */
    public void makeNotInUse(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, EventInfo eventInfo,
            MakeNotInUseInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
                    throws NotFoundSignal, InvalidStateTransitionSignal, DuplicateNameSignal, FrameworkErrorSignal {
        String thisMethodName = "makeNotInUse";
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        
        for (int i = 0; i < oldDurableDataArray.length; i++) {
            Durable oldData = oldDurableDataArray[i];
            Durable newData = newDurableDataArray[i];
            String validationName = "CanNotDoAtDurableState";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                // Judges the state before the change, paired with the new element's key.
                GenericServiceProxy.getCommonValidate().CanNotDoAtDurableState(thisMethodName, newData.getKey(), oldData.getDurableState());
            }
            // The new count comes from the old element: old 3 gives 2. With old 0 the new
            // element's count is left as it was, so it never drops below zero here.
            if(oldData.getAssignedPackingQuantity() > 0) {
                newData.setAssignedPackingQuantity(oldData.getAssignedPackingQuantity() -1);
            }
            
            // The state becomes Available even when packing groups are still assigned, for example
            // when old 3 leaves 2.
            durableActionUtil.makeDurableState(newData, constantMap.Dur_Available);
        }
    }
    
    public void makeNotInUse(Durable[] dataArray, EventInfo evetnInfo, MakeNotInUseInfo makeNotInUseInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) {
        // With no old/new pair, each row's own current state is checked.
        String thisMethodName = "makeNotInUse";
        for (int i = 0; i < dataArray.length; i++) {
            Durable data = dataArray[i];
            String validationName = "CanNotDoAtDurableState";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                GenericServiceProxy.getCommonValidate().CanNotDoAtDurableState(thisMethodName, data.getKey(), data.getDurableState());
            }
        }
        
        // Both updates are added once after the loop; unlike the per-row method, the count is
        // reset to zero rather than lowered by one.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("durableState", GenericServiceProxy.getConstantMap().Dur_Available));
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("assignedPackingQuantity", 0));
    }
}
