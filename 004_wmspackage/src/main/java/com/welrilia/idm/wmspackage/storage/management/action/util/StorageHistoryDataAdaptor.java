/*
 * Fills in the getHistoryKey hook of the generic CommonHistoryDataAdaptor for Storage records, so
 * each StorageHistory row is keyed by the storage's site name, storage name and last event time
 * key.
 */
package com.welrilia.idm.wmspackage.storage.management.action.util;

import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistoryKey;

import org.springframework.stereotype.Component;

@Component
public class StorageHistoryDataAdaptor extends
		CommonHistoryDataAdaptor<Storage, StorageHistoryKey, StorageHistory>{
	
	@Override
	protected StorageHistoryKey getHistoryKey(Storage storage) {
		StorageHistoryKey historyKey = new StorageHistoryKey();
		historyKey.setSiteName(storage.getKey().getSiteName());
		historyKey.setStorageName(storage.getKey().getStorageName());
		// The time key is the storage's last event time key, so two calls with no new event
		// between them produce equal history keys.
		historyKey.setTimeKey(storage.getLastEventTimeKey());
		return historyKey;
	}
}
