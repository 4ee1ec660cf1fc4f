/*
 * Declares a Spring bean, registered as materialSpecSetEventAction, that binds CommonAction to the
 * spec key, spec, spec history and set-event info types and offers three setSpecEvent overloads.
 * The overloads differ in how records arrive: one old and one new record with one transition, old
 * and new arrays with an array of transitions, or an old array with a single transition and a
 * PersistentClass. Every overload also takes one EventInfo and one validation map.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpec;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecKey;
import com.welrilia.idm.wmspackage.material.management.info.SetSpecEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("materialSpecSetEventAction")
public class SetSpecEventAction
    extends
    CommonAction<MaterialSpecKey, MaterialSpec, MaterialSpecHistory, SetSpecEventInfo> {
    /**
     * Takes one old and one new record with their own transition, and is declared to raise
     * not-found, duplicate-name, framework-error or invalid-transition signals.
     */
    public void setSpecEvent( DataInfo oldMaterialSpecData,
        DataInfo newMaterialSpecData, EventInfo eventInfo,
        TransitionInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal,
        InvalidStateTransitionSignal {
        
    }
    
    /**
     * In this array form, the EventInfo and the validation map are passed once per call and shared
     * by all array entries.
     */
    public void setSpecEvent( DataInfo[] oldMaterialSpecDataArray,
        DataInfo[] newMaterialSpecDataArray, EventInfo eventInfo,
        TransitionInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
        throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal,
        InvalidStateTransitionSignal {
        
    }
    
    public void setSpecEvent( DataInfo[] oldMaterialSpecDataArray, EventInfo eventInfo,
        TransitionInfo transitionInfo, PersistentClass persistentClass,
        HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
        DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {}
}
