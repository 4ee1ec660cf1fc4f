/*
 * Moves durables to the NotAvailable state by two routes. The per-row makeNotAvailable walks
 * parallel old and new arrays, optionally checks each old state and hands each new object to
 * DurableActionUtil with the NotAvailable constant. The bulk makeNotAvailable checks every row's
 * current state first, then records a single durableState update on the PersistentClass that
 * covers the whole set.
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
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotAvailableInfo;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("durableMakeNotAvailableAction")
public class MakeNotAvailableAction extends CommonAction<DurableKey,Durable,DurableHistory,MakeNotAvailableInfo>{
    
    /**
     * Performs the state change on each new Durable in the per-row method.
     */
    @Autowired
    private DurableActionUtil durableActionUtil;
    
    /**
     * The new array must be at least as long as the old one; the check pairs the new element's key
     * with the old element's state, so the state before the change is judged.
     */
    public void makeNotAvailable(Durable[] oldDurableDataArray, Durable[] newDurableDataArray, EventInfo eventInfo,
            MakeNotAvailableInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
                    throws NotFoundSignal, InvalidStateTransitionSignal, DuplicateNameSignal, FrameworkErrorSignal {
        
        String thisMethodName = "makeNotAvailable";
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        
        for (int i = 0; i < oldDurableDataArray.length; i++) {
            Durable oldData = oldDurableDataArray[i];
            Durable newData = newDurableDataArray[i];
            String validationName = "CanNotDoAtDurableState";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                // The check runs only when CanNotDoAtDurableState is enabled in validationList;
                // the state change below happens either way.
                GenericServiceProxy.getCommonValidate().CanNotDoAtDurableState(thisMethodName, newData.getKey(), oldData.getDurableState());
            }
            
            durableActionUtil.makeDurableState(newData, constantMap.Dur_NotAvailable);
        }
        
    }
    
    /**
     * With no old/new pair, each row's own current state is checked.
     */
    public void makeNotAvailable(Durable[] dataArray, EventInfo evetnInfo, MakeNotAvailableInfo transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) {
        String thisMethodName = "makeNotAvailable";
        for (int i = 0; i < dataArray.length; i++) {
            Durable data = dataArray[i];
            String validationName = "CanNotDoAtDurableState";
            if(validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
                GenericServiceProxy.getCommonValidate().CanNotDoAtDurableState(thisMethodName, data.getKey(), data.getDurableState());
            }
        }
        
        // Added once after the loop, so all rows are checked before the update is recorded; an
        // empty array still records it.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("durableState", GenericServiceProxy.getConstantMap().Dur_NotAvailable));
    }

}
