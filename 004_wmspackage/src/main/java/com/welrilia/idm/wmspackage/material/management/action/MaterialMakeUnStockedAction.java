/*
 * Changes materials to the unstocked state by applying Material_materialState_unStocked from the
 * ConstantMap. One overload sets the state directly on a single new record. The other adds one
 * "materialState" update attribute to a PersistentClass and does not iterate the records. Both
 * fetch the constant map from GenericServiceProxy at the moment they are called.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnStockedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialMakeUnStockedAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialMakeUnStockedInfo> {
	
	/**
	 * Single-record form: the state is replaced unconditionally; the previous value in
	 * oldMaterialData is not compared.
	 */
	public void makeUnStocked(Material oldMaterialData,
			 Material newMaterialData,
			 EventInfo eventInfo,
			 MaterialMakeUnStockedInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal{
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		newMaterialData.setMaterialState(constantMap.Material_materialState_unStocked);
		
	}
	
	/**
	 * Bulk form: the change is carried by persistentClass, not by editing the elements of
	 * oldDataArray.
	 */
	public void makeUnStocked(Material[] oldDataArray,
			EventInfo eventInfo,
			MaterialMakeUnStockedInfo transitionInfo, 
			PersistentClass persistentClass,
			HashMap<String,ValidationFormat> validationList) {
		
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialState",constantMap.Material_materialState_unStocked));
	}
}
