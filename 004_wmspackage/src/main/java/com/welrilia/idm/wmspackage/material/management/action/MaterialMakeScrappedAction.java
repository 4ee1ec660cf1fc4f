/*
 * Sets a material's state to the scrapped constant held in the shared ConstantMap, in two forms.
 * The single-record form writes the state onto the new copy of one record. The bulk form leaves
 * the records alone and adds one "materialState" update attribute to the PersistentClass it is
 * given. Both read the constant from GenericServiceProxy on each call, so the two paths produce
 * the same value.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeScrappedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeScrappedAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeScrappedInfo> {
	
	/**
	 * Single-record form: the result depends only on the constant, not on the old record, the
	 * event or the transition info.
	 */
	public void makeScrapped(Material oldMaterialData,
			 Material newMaterialData,
			 EventInfo eventInfo,
			 MaterialMakeScrappedInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		newMaterialData.setMaterialState(constantMap.Material_materialState_scrapped);
		
	}
	
	/**
	 * Bulk form: adds exactly one attribute however many entries oldDataArray holds, so an empty
	 * array and a large one give the same single update entry.
	 */
	public void makeScrapped(Material[] oldDataArray,
			EventInfo eventInfo,
			MaterialMakeScrappedInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		// Uses the same constant as the single-record form so both paths write the same state
		// value.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState",constantMap.Material_materialState_scrapped));
	}
}
