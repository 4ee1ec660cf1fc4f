/*
 * Spring component with three setEvent overloads that share one set of signals and one map of
 * validation formats keyed by string. They differ in how supplier data arrives: an array of prior
 * records with a PersistentClass, a single before and after pair, or before and after arrays with
 * an array of transition infos.
 */
package com.welrilia.idm.wmspackage.supplier.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.supplier.management.data.Supplier;
import com.welrilia.idm.wmspackage.supplier.management.info.SetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class SupplierSetEventAction {
    /**
     * Batch form that takes prior records, one transition info and a PersistentClass, but no new
     * records.
     */
    public void setEvent(Supplier[] oldeventData, EventInfo eventInfo, SetEventInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationRefList) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal, InvalidStateTransitionSignal {
    }

    /**
     * Single-record form that receives both the prior and the new supplier state.
     */
    public void setEvent(Supplier oldeventData, Supplier neweventData, EventInfo eventInfo, SetEventInfo transitionInfo, HashMap<String, ValidationFormat> validationRefList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal,
            InvalidStateTransitionSignal {
    }

    /**
     * Array form that takes an array of transition infos alongside the old and new record arrays.
     */
    public void setEvent(Supplier[] oldeventData, Supplier[] neweventData, EventInfo eventInfo, SetEventInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationRefList) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal, InvalidStateTransitionSignal {
    }
}
