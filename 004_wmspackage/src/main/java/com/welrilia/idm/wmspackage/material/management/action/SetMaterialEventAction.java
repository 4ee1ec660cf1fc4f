/*
 * Offers three overloads of setMaterialEvent under the bean name materialSetEventAction, mirroring
 * the call shapes of the other material actions: one old/new pair, matching old/new arrays with
 * one transition info each, and an array plus a PersistentClass. The parameters use the generic
 * DataInfo and TransitionInfo types rather than Material and SetMaterialEventInfo. Each body is
 * empty, so a call leaves the records, the arrays and any PersistentClass exactly as they were.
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
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.SetMaterialEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("materialSetEventAction")
public class SetMaterialEventAction extends CommonAction<MaterialKey, Material, MaterialHistory, SetMaterialEventInfo> {
	
	/**
	 * Single-pair form; neither DataInfo is read, so nulls pass through without error.
	 */
	public void setMaterialEvent(DataInfo oldMaterialData,
			 DataInfo newMaterialData,
			 EventInfo eventInfo,
			 TransitionInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{

		
	}
	
	/**
	 * Parallel-array form; no element is accessed, so mismatched array lengths are not checked.
	 */
	public void setMaterialEvent(DataInfo[] oldMaterialDataArray,
			DataInfo[] newMaterialDataArray,
			EventInfo eventInfo,
			TransitionInfo[] transitionInfoArray,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{

	}
	
	/**
	 * Bulk form; registers no MetaAttribute, so no column is updated through persistentClass.
	 */
	public void setMaterialEvent(DataInfo[] oldMaterialDataArray,
			EventInfo eventInfo,
			TransitionInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
	}

}
