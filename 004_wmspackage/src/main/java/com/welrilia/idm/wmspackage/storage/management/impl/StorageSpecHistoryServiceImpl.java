/*
 * Publishes storage spec history as the Spring bean storageSpecHistoryService; with no members of
 * its own, all of its behavior is CommonHistoryServiceDAO bound to StorageSpecHistoryKey and
 * StorageSpecHistory.
 */
package com.welrilia.idm.wmspackage.storage.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.storage.management.StorageSpecHistoryService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistoryKey;

import org.springframework.stereotype.Service;

@Service("storageSpecHistoryService")
public class StorageSpecHistoryServiceImpl extends
		CommonHistoryServiceDAO<StorageSpecHistoryKey, StorageSpecHistory> implements
		StorageSpecHistoryService {
}
