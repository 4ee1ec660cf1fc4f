/*
 * Provides six setEvent overloads with empty bodies. They cover the single-record, paired-array
 * and array-with-persistent-class call shapes. Each shape appears once with MaterialPacking and
 * SetEventInfo parameters and once with the generic DataInfo and TransitionInfo types. Calling any
 * of them leaves the passed data and the database untouched and raises none of the declared
 * signals.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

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
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.SetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Set event action whose methods perform no work.
 *
 */
@Component("materialPackingSetEvent")
public class SetEventAction
        extends
        CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, SetEventInfo> {

    /**
     * Array-with-persistent-class form typed on MaterialPacking; none of its arguments is read.
     */
    public void setEvent(MaterialPacking[] oldDataArray, EventInfo eventInfo,
    		SetEventInfo transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal,
            InvalidStateTransitionSignal {

        //do nothing

    }

    /**
     * Single-record form typed on MaterialPacking; the old and new data are not compared or
     * stored.
     */
    public void setEvent(MaterialPacking oldData, MaterialPacking newData,
            EventInfo eventInfo,
            SetEventInfo transitionInfo,
            HashMap<String, ValidationFormat> validation) throws DuplicateNameSignal,
            FrameworkErrorSignal {
        //do nothing
    }

    /**
     * Paired-array form typed on MaterialPacking; array lengths are not checked against each
     * other.
     */
    public void setEvent(MaterialPacking[] oldDataArray,
            MaterialPacking[] newDataArray, EventInfo eventInfo,
            SetEventInfo[] transitionInfoArray,
            HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal,
            FrameworkErrorSignal {
        //do nothing
    }

	/**
	 * Single-record form taking generic DataInfo and TransitionInfo, so callers holding untyped
	 * data reach the same empty body.
	 */
	public void setEvent(DataInfo oldMaterialPackingData, DataInfo newMaterialPackingData,
			EventInfo eventInfo, TransitionInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		 //do nothing
		
	}

	/**
	 * Paired-array form on generic DataInfo arrays and a TransitionInfo array.
	 */
	public void setEvent(DataInfo[] oldMaterialPackingDataArray, DataInfo[] newMaterialPackingDataArray,
			EventInfo eventInfo, TransitionInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		//do nothing
		
	}

	/**
	 * Array-with-persistent-class form on generic DataInfo; none of its arguments is read.
	 */
	public void setEvent(DataInfo[] oldMaterialPackingDataArray, EventInfo eventInfo, TransitionInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
		//do nothing
		
	}

}
