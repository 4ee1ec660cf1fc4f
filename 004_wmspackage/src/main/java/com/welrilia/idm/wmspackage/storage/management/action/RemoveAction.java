/*
 * Deletes one storage record by handing the key of the new data object to the injected
 * StorageService. No fields are changed before the delete, and the old data, event and transition
 * arguments play no part in it.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("StorageRemoveAction")
@SuppressWarnings("UnusedDeclaration")
public class RemoveAction extends CommonAction<StorageKey, Storage, StorageHistory, RemoveInfo>  {
	/**
	 * Spring injects this field, so it is null if the class is built with new outside the
	 * container.
	 */
	@Autowired
	private StorageService storageService;

	public void remove(Storage oldDataInfo, Storage newData, EventInfo eventInfo,
					   RemoveInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		// The key comes from newData, not oldDataInfo, so newData must carry the key of the record
		// to delete.
		storageService.delete(newData.getKey());
	}
}
