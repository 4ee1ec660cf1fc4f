/*
 * Moves materials to the stocked state. For one record it sets the state field on the new copy.
 * For a set of records it adds a "materialState" update carrying the stocked constant to the
 * PersistentClass passed in, and never walks the array. The constant map is fetched from
 * GenericServiceProxy on every call rather than held in a field.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeStockedAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeStockedInfo> {
	
	/**
	 * Single-record form. Only newMaterialData changes.
	 */
	public void makeStocked(Material oldMaterialData,
			 Material newMaterialData,
			 EventInfo eventInfo,
			 MaterialMakeStockedInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		// The value is Material_materialState_stocked; neither the old record nor the transition
		// info can change which state is set.
		newMaterialData.setMaterialState(constantMap.Material_materialState_stocked);

	}
	
	/**
	 * Bulk form: adds one attribute regardless of the length of oldDataArray, so a zero-length
	 * array still yields one update entry.
	 */
	public void makeStocked(Material[] oldDataArray,
			EventInfo eventInfo,
			MaterialMakeStockedInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		// Names the same constant as the single-record form, which keeps the single and bulk paths
		// consistent.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState",constantMap.Material_materialState_stocked));
	   
	}
}
