/*
 * Provides the supplier hook that is run when a set event is applied, registered as the Spring
 * bean "SupplierSetEventAction". The three setEvent overloads take different shapes of input: an
 * array of old records with their persistent class, a single old/new record pair, or parallel
 * old/new arrays with one transition info per record. Every overload has an empty body, so each
 * call returns without reading its arguments, changing any record or raising any of its declared
 * signals.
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

/**
 * The explicit bean name lets this supplier action be told apart from set-event actions of other
 * modules.
 */
@Component("SupplierSetEventAction")
public class SetEventAction {

	public void setEvent(Supplier[] oldData, EventInfo eventInfo, SetEventInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
		// No additional logic for this event.
	}
	
	public void setEvent(Supplier oldSuppliercustomerData, Supplier newSuppliercustomerData, EventInfo eventInfo, SetEventInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
		// No additional logic for this event.
	}
	
	/**
	 * Each transition info in the array is meant to go with the old and new record at the same
	 * index.
	 */
	public void setEvent(Supplier[] oldSuppliercustomerDataArray, Supplier[] newSuppliercustomerDataArray, EventInfo eventInfo, SetEventInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
		// No additional logic for this event.
	}	
}
