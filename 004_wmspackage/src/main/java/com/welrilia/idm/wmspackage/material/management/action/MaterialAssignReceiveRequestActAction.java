/*
 * Records a receive act number and a make date on materials. The single-record method sets both on
 * the caller's new material copy. The array method adds column updates for "receiveActNo" and
 * "makeDate" to the caller's persistence descriptor. No storage call happens here.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestActInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialAssignReceiveRequestActAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialAssignReceiveRequestActInfo> {
	
	public void assignReceiveRequestAct(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo,
			MaterialAssignReceiveRequestActInfo materialAssignReceiveRequestActInfo,
			HashMap<String, ValidationFormat> validationList)throws DuplicateNameSignal, FrameworkErrorSignal {
		// The act number and make date are copied as a pair from one info object, so the new copy
		// always gets both values together, each exactly as supplied.
		newMaterialData.setReceiveActNo(materialAssignReceiveRequestActInfo.getReceiveActNo());
		newMaterialData.setMakeDate(materialAssignReceiveRequestActInfo.getMakeDate());
	}

	public void assignReceiveRequestAct(Material[] oldDataArray, EventInfo eventInfo,
			MaterialAssignReceiveRequestActInfo materialAssignReceiveRequestActInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
		// Both column updates are added to the same descriptor, one after the other, so one update
		// carries the act number and date together. The material array is not read, and the rows
		// reached depend on how the caller prepared persistentClass.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveActNo", materialAssignReceiveRequestActInfo.getReceiveActNo()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("makeDate", materialAssignReceiveRequestActInfo.getMakeDate()));
	}
}
