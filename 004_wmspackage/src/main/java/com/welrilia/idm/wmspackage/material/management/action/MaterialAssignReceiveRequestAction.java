/*
 * Links materials to a receive request and its detail line. The single-record method sets both
 * names on the caller's new material copy. The array method adds "receiveRequestName" and
 * "receiveRequestDetailName" column updates to the caller's persistence descriptor. Persisting
 * either result is up to the caller.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class MaterialAssignReceiveRequestAction extends CommonAction<MaterialKey, Material, MaterialHistory, MaterialAssignReceiveRequestInfo> {
	
	public void assignReceiveRequest(Material oldMaterialData, Material newMaterialData, EventInfo eventInfo,
			MaterialAssignReceiveRequestInfo materialAssignReceiveRequestInfo,
			HashMap<String, ValidationFormat> validationList)throws DuplicateNameSignal, FrameworkErrorSignal {
		// The request name and detail name are set together from one info object. They are not
		// checked against each other, so a detail name belonging to a different request would be
		// stored as given.
		newMaterialData.setReceiveRequestName(materialAssignReceiveRequestInfo.getReceiveRequestName());
		newMaterialData.setReceiveRequestDetailName(materialAssignReceiveRequestInfo.getReceiveRequestDetailName());
	}

	public void assignReceiveRequest(Material[] oldDataArray, EventInfo eventInfo,
			MaterialAssignReceiveRequestInfo materialAssignReceiveRequestInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) {
		// Both names go into the same descriptor, so one update writes them as a pair. The
		// old-data array is not read, and the affected rows depend on how persistentClass was
		// built.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestName", materialAssignReceiveRequestInfo.getReceiveRequestName()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestDetailName", materialAssignReceiveRequestInfo.getReceiveRequestDetailName()));
	}
}
