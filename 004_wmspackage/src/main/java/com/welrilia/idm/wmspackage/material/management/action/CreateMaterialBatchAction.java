/*
 * Builds new material batch records from create requests and inserts them through
 * MaterialBatchService, for one batch or for parallel arrays. Each batch is keyed by the request's
 * site name and batch number. Spec, location, both quantities, state, creation time and user, and
 * the reason code pair are copied verbatim. Nothing is derived or validated here, and the old-data
 * arguments and event info are not read.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialBatchService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialBatchInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("materialBatchCreateAction")
public class CreateMaterialBatchAction extends CommonAction<MaterialBatchKey, MaterialBatch, MaterialBatchHistory, CreateMaterialBatchInfo> {
	
	@Autowired
	private MaterialBatchService materialBatchService;

	public void createMaterialBatch(MaterialBatch oldMaterialBatchData, MaterialBatch newMaterialBatchData, EventInfo eventInfo, CreateMaterialBatchInfo createMaterialBatchInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		MaterialBatch newMaterialBatch = newMaterialBatchData;
		// The key comes from site name and batch number, so site "S1" with batch "B7" gives
		// MaterialBatchKey("S1", "B7").
		newMaterialBatch.setKey(new MaterialBatchKey(createMaterialBatchInfo.getSiteName(), createMaterialBatchInfo.getMaterialBatchNo()));
		newMaterialBatch.setMaterialSpecName(createMaterialBatchInfo.getMaterialSpecName());
		newMaterialBatch.setMaterialLocationName(createMaterialBatchInfo.getMaterialLocationName());
		// Create quantity and current quantity are read from separate getters. A request carrying
		// 100 and 80 stores 100 and 80, and this code neither compares the two nor derives one
		// from the other.
		newMaterialBatch.setCreateQuantity(createMaterialBatchInfo.getCreateQuantity());
		newMaterialBatch.setQuantity(createMaterialBatchInfo.getQuantity());
		newMaterialBatch.setMaterialState(createMaterialBatchInfo.getMaterialState());
		newMaterialBatch.setCreateTime(createMaterialBatchInfo.getCreateTime());
		newMaterialBatch.setCreateUser(createMaterialBatchInfo.getCreateUser());
		// The reason code type and the reason code are copied independently, so a request may set
		// one and leave the other null.
		newMaterialBatch.setReasonCodeType(createMaterialBatchInfo.getReasonCodeType());
		newMaterialBatch.setReasonCode(createMaterialBatchInfo.getReasonCode());
		
		// The insert comes after all fields are filled. Signals it raises are not caught and
		// propagate to the caller.
		materialBatchService.insert(newMaterialBatch);
	}
	
	public void createMaterialBatch(MaterialBatch[] oldMaterialBatchDataArray, MaterialBatch[] newMaterialBatchArray, EventInfo eventInfo, CreateMaterialBatchInfo[] createMaterialBatchInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// This is only a shorter name for the same request array, not a copy.
		CreateMaterialBatchInfo[] createInfoArray = createMaterialBatchInfoArray;
		// The loop length comes from the batch array, and each batch takes the request at the same
		// index. A shorter request array causes an ArrayIndexOutOfBoundsException before the
		// insert, and surplus requests are skipped.
		for (int i = 0; i < newMaterialBatchArray.length; i++) {
			newMaterialBatchArray[i].setKey(new MaterialBatchKey(createInfoArray[i].getSiteName(), createInfoArray[i].getMaterialBatchNo()));
			newMaterialBatchArray[i].setMaterialSpecName(createInfoArray[i].getMaterialSpecName());
			newMaterialBatchArray[i].setMaterialLocationName(createInfoArray[i].getMaterialLocationName());
			newMaterialBatchArray[i].setCreateQuantity(createInfoArray[i].getCreateQuantity());
			newMaterialBatchArray[i].setQuantity(createInfoArray[i].getQuantity());
			newMaterialBatchArray[i].setMaterialState(createInfoArray[i].getMaterialState());
			newMaterialBatchArray[i].setCreateTime(createInfoArray[i].getCreateTime());
			newMaterialBatchArray[i].setCreateUser(createInfoArray[i].getCreateUser());
			newMaterialBatchArray[i].setReasonCodeType(createInfoArray[i].getReasonCodeType());
			newMaterialBatchArray[i].setReasonCode(createInfoArray[i].getReasonCode());
		}
		// Every batch is handed to the service in one insert call, which runs even when the arrays
		// are empty.
		materialBatchService.insert(newMaterialBatchArray);
	}

}
