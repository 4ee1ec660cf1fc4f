/*
 * Fills in the getHistoryKey hook of CommonHistoryDataAdaptor for StorageSpec records, keying each
 * StorageSpecHistory row by site name, storage name and the spec's last event time key.
 */
package com.welrilia.idm.wmspackage.storage.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class StorageSpecHistoryDataAdaptor extends
		CommonHistoryDataAdaptor<StorageSpec, StorageSpecHistoryKey, StorageSpecHistory>{
	
	@Override
	protected StorageSpecHistoryKey getHistoryKey(StorageSpec storage) {
		StorageSpecHistoryKey historyKey = new StorageSpecHistoryKey();
		historyKey.setSiteName(storage.getKey().getSiteName());
		historyKey.setStorageName(storage.getKey().getStorageName());
		// The time key is read from the spec itself, so this history key changes only when the
		// spec's own last event time key changes, whatever happens to the storage record of the
		// same name.
		historyKey.setTimeKey(storage.getLastEventTimeKey());
		return historyKey;
	}
}
