/*
 * Binds the generic history service contract to StorageSpecHistoryKey and StorageSpecHistory, and
 * declares no additional methods.
 */
package com.welrilia.idm.wmspackage.storage.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistoryKey;

public interface StorageSpecHistoryService 
extends CommonHistoryService<StorageSpecHistoryKey, StorageSpecHistory> {
}
