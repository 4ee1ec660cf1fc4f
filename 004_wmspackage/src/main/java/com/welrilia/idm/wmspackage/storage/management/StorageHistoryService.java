/*
 * Binds the generic history service contract to StorageHistoryKey and StorageHistory, and adds no
 * methods of its own.
 */
package com.welrilia.idm.wmspackage.storage.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistoryKey;

public interface StorageHistoryService extends CommonHistoryService<StorageHistoryKey, StorageHistory> {
}
