/*
 * Deletes ship request detail records by key through MaterialShipRequestDetailService. The
 * single-record remove passes the key of newData straight to delete. The array remove gathers the
 * key of each new record, in order, into a key array and deletes them all in one call.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.MaterialShipRequestDetailService;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MaterialShipRequestDetailRemoveInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * With no name given, Spring registers this bean under the class name with its first letter in
 * lowercase.
 */
@Component
public class MaterialShipRequestDetailRemoveAction extends CommonAction<MaterialShipRequestDetailKey, MaterialShipRequestDetail, HistoryDataInfo, MaterialShipRequestDetailRemoveInfo> {
	
	@Autowired
	private MaterialShipRequestDetailService materialShipRequestDetailService;

	public void remove(MaterialShipRequestDetail oldData, MaterialShipRequestDetail newData, EventInfo eventInfo, MaterialShipRequestDetailRemoveInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// The key comes from newData, not oldData, so the caller must supply a new record whose
		// key names the row to delete.
		MaterialShipRequestDetailKey key = newData.getKey();
		materialShipRequestDetailService.delete(key);		
	}
	
	public void remove(MaterialShipRequestDetail[] oldDataArray, MaterialShipRequestDetail[] newDataArray, EventInfo eventInfo, MaterialShipRequestDetailRemoveInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// Sized to newDataArray so that position i holds the key of newDataArray[i]; an empty
		// input yields an empty key array.
		MaterialShipRequestDetailKey[] keyArray = new MaterialShipRequestDetailKey[newDataArray.length];
		for(int i=0;i<newDataArray.length;i++)
		{
			keyArray[i] = newDataArray[i].getKey();
		}

		// Called once, after all keys are collected.
		materialShipRequestDetailService.delete(keyArray);		
	}

}
