/*
 * Exposes the history store for materials as the Spring service materialHistoryService. It
 * declares no members, so every operation comes from CommonHistoryServiceDAO keyed by
 * MaterialHistoryKey.
 */
package com.welrilia.idm.wmspackage.material.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.material.management.MaterialHistoryService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialHistoryKey;

import org.springframework.stereotype.Service;

@Service("materialHistoryService")
public class MaterialHistoryServiceImpl
    extends
    CommonHistoryServiceDAO<MaterialHistoryKey, MaterialHistory> implements
    MaterialHistoryService {
}
