/*
 * Publishes storage history as the Spring bean storageHistoryService; the class declares no
 * members, so all of its behavior is the CommonHistoryServiceDAO logic bound to StorageHistoryKey
 * and StorageHistory.
 */
package com.welrilia.idm.wmspackage.storage.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.storage.management.StorageHistoryService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistoryKey;

import org.springframework.stereotype.Service;

@Service("storageHistoryService")
public class StorageHistoryServiceImpl extends
		CommonHistoryServiceDAO<StorageHistoryKey, StorageHistory> implements
		StorageHistoryService {
}
