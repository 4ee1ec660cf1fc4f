/*
 * Deletes material batches through the injected MaterialBatchService. The single form reads the
 * key of the new batch and deletes it. The array form builds a key array in the same order as the
 * new batch array and passes it to the service in one call. Both overloads declare NotFoundSignal,
 * DuplicateNameSignal, FrameworkErrorSignal and InvalidStateTransitionSignal and let them pass up
 * uncaught.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialBatchService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.info.RemoveMaterialBatchInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Exposed under the bean name materialBatchRemoveAction.
 */
@Component("materialBatchRemoveAction")
public class RemoveMaterialBatchAction extends CommonAction<MaterialBatchKey, MaterialBatch, MaterialBatchHistory, RemoveMaterialBatchInfo> {
	
	/**
	 * Field injection by Spring; must be populated before either removal method is invoked.
	 */
	@Autowired
	private MaterialBatchService materialBatchService;
	
	public void removeMaterialBatch(MaterialBatch oldMaterialBatchData,
			 MaterialBatch newMaterialBatchData,
			 EventInfo eventInfo,
			 RemoveMaterialBatchInfo transitionInfo,
			 HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
		// The key comes from the new batch object; oldMaterialBatchData is not consulted.
		MaterialBatchKey materialBatchKey = newMaterialBatchData.getKey();
		materialBatchService.delete(materialBatchKey);

		
	}
	
	public void removeMaterialBatch(MaterialBatch[] oldMaterialBatchDataArray,
			MaterialBatch[] newMaterialBatchDataArray,
			EventInfo eventInfo,
			RemoveMaterialBatchInfo[] transitionInfoArray,
			HashMap<String,ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal{
		
		// Length follows newMaterialBatchDataArray; the old array and the transition infos are
		// ignored for deletion.
		MaterialBatchKey[] materialBatchKeyArray = new MaterialBatchKey[newMaterialBatchDataArray.length];
		for (int i = 0; i < newMaterialBatchDataArray.length; i++) {
			MaterialBatch materialBatch = newMaterialBatchDataArray[i];
			
			// Index i in the key array matches index i in the input. For two batches, keys go to
			// slots 0 and 1. A null batch throws before the delete call, so no batch in the set is
			// removed.
			materialBatchKeyArray[i] = materialBatch.getKey();
		}
		// All keys go to the service in one call; a zero-length input still results in a call with
		// an empty key array.
		materialBatchService.delete(materialBatchKeyArray);
		
	}
}
