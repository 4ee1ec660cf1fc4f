/*
 * Removes storage specifications in two separate steps. removeSpec deletes the spec row itself
 * through StorageSpecService. removeStorageBySpec builds a StorageKey from the spec key's site
 * name and storage name and sends it through StorageService.remove, so the matching storage goes
 * through that service's own remove path rather than a direct delete.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.StorageSpecService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecKey;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveSpecInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("StorageSpecRemoveAction")
@SuppressWarnings("UnusedDeclaration")
public class RemoveSpecAction extends CommonAction<StorageSpecKey, StorageSpec, StorageSpecHistory, RemoveSpecInfo>  {
	/**
	 * Both services are field-injected by Spring and are null outside the container.
	 */
	@Autowired
	private StorageSpecService storageSpecService;
	@Autowired
	private StorageService storageService;

	public void removeSpec(StorageSpec oldData, StorageSpec newData, EventInfo eventInfo,
						   RemoveSpecInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		storageSpecService.delete(newData.getKey());
	}

	/**
	 * This method declares no checked exceptions, so it compiles only while StorageService.remove
	 * throws none.
	 */
	public void removeStorageBySpec(StorageSpec oldData, StorageSpec newData, EventInfo eventInfo,
						   RemoveSpecInfo transitionInfo, HashMap<String, ValidationFormat> validationList) {
		// The storage key copies only the site name and the storage name from the spec key. A spec
		// key whose values do not match a storage record therefore points the remove call at no
		// existing storage.
		StorageKey storageKey = new StorageKey();
		storageKey.setSiteName(newData.getKey().getSiteName());
		storageKey.setStorageName(newData.getKey().getStorageName());

		// A new RemoveInfo with no fields set is passed, so the remove carries no extra values
		// from the spec's RemoveSpecInfo.
		RemoveInfo removeInfo = new RemoveInfo();

		storageService.remove(storageKey, eventInfo, removeInfo);
	}
}
