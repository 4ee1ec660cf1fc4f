/*
 * Puts materials into the uncompleted state by writing Material_materialState_unCompleted from the
 * ConstantMap. A single call sets the state on the new record object. A bulk call registers one
 * "materialState" update attribute on a PersistentClass and leaves the supplied array unchanged.
 * Each method looks up the constant map through GenericServiceProxy when it runs.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeUnCompletedAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeUnCompletedInfo> {
	
	/**
	 * Single-record form: overwrites whatever state newMaterialData held, with no check against
	 * the old record's state.
	 */
	public void makeUnCompleted(Material oldMaterialData,
			 Material newMaterialData,
			 EventInfo eventInfo,
			 MaterialMakeUnCompletedInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		newMaterialData.setMaterialState(constantMap.Material_materialState_unCompleted);
		
	}
	
	/**
	 * Bulk form: oldDataArray is not read, so the update attribute is the same for any number of
	 * records.
	 */
	public void makeUnCompleted(Material[] oldDataArray,
			EventInfo eventInfo,
			MaterialMakeUnCompletedInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState",constantMap.Material_materialState_unCompleted));
	}
}
