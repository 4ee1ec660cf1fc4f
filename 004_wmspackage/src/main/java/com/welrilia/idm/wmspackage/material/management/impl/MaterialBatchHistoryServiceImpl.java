/*
 * Exposes the history store for material batches as the Spring service
 * materialBatchHistoryService. It declares no members, so every operation comes from
 * CommonHistoryServiceDAO keyed by MaterialBatchHistoryKey.
 */
package com.welrilia.idm.wmspackage.material.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.material.management.MaterialBatchHistoryService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchHistoryKey;

import org.springframework.stereotype.Service;

@Service("materialBatchHistoryService")
public class MaterialBatchHistoryServiceImpl
        extends
        CommonHistoryServiceDAO<MaterialBatchHistoryKey, MaterialBatchHistory>
        implements
        MaterialBatchHistoryService{
 
}
