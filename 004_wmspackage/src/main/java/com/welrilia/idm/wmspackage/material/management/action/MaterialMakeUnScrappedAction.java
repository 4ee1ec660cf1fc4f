/*
 * Sets materials to the unscrapped state using Material_materialState_unScrapped from the shared
 * ConstantMap. The per-record method assigns the state on the new Material. The bulk method
 * expresses the same change as one "materialState" MetaAttribute added to the caller's
 * PersistentClass, without touching the array. The constant map is obtained from
 * GenericServiceProxy inside each method.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnScrappedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeUnScrappedAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeUnScrappedInfo> {
	
	/**
	 * Single-record form: the old record, event and transition info do not influence the value
	 * written.
	 */
	public void makeUnScrapped(Material oldMaterialData,
			 Material newMaterialData,
			 EventInfo eventInfo,
			 MaterialMakeUnScrappedInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		newMaterialData.setMaterialState(constantMap.Material_materialState_unScrapped);
		
	}
	
	/**
	 * Bulk form: a single attribute is added whatever the array length, including zero.
	 */
	public void makeUnScrapped(Material[] oldDataArray,
			EventInfo eventInfo,
			MaterialMakeUnScrappedInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		// Same constant as the single-record form, so both paths leave records in the same state.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState",constantMap.Material_materialState_unScrapped));
	}
}
