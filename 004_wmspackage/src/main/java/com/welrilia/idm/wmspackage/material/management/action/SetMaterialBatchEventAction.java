/*
 * Provides three overloads of setMaterialBatchEvent under the bean name
 * materialBatchSetEventAction, matching the call shapes used by the other actions here: one
 * old/new pair, parallel old/new arrays with a transition info per element, and an array with a
 * PersistentClass. Every overload takes the generic DataInfo and TransitionInfo types rather than
 * MaterialBatch and SetMaterialBatchEventInfo. None of the bodies reads or modifies its arguments,
 * so calling any of them changes no record and adds nothing to a PersistentClass.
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
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.info.SetMaterialBatchEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("materialBatchSetEventAction")
public class SetMaterialBatchEventAction extends CommonAction<MaterialBatchKey, MaterialBatch, MaterialBatchHistory, SetMaterialBatchEventInfo> {
	
	/**
	 * Single-pair form; returns without reading either DataInfo, so null arguments cause no
	 * exception here.
	 */
	public void setMaterialBatchEvent(DataInfo oldMaterialBatchData,
			 DataInfo newMaterialBatchData,
			 EventInfo eventInfo,
			 TransitionInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
	}
	
	/**
	 * Parallel-array form; the arrays are not walked, so differing lengths or null elements are
	 * not checked here.
	 */
	public void setMaterialBatchEvent(DataInfo[] oldMaterialBatchDataArray,
			DataInfo[] newMaterialBatchDataArray,
			EventInfo eventInfo,
			TransitionInfo[] transitionInfoArray,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{

	}
	
	/**
	 * Bulk form; adds no update attribute to persistentClass, so it contributes no column change.
	 */
	public void setMaterialBatchEvent(DataInfo[] oldMaterialBatchDataArray,
			EventInfo eventInfo,
			TransitionInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
	}

}
