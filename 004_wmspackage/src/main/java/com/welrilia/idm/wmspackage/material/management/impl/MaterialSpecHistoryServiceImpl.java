/*
 * Exposes the history store for material specs as the Spring service materialSpecHistoryService.
 * It declares no members, so every operation comes from CommonHistoryServiceDAO keyed by
 * MaterialSpecHistoryKey.
 */
package com.welrilia.idm.wmspackage.material.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.material.management.MaterialSpecHistoryService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistoryKey;

import org.springframework.stereotype.Service;

@Service("materialSpecHistoryService")
public class MaterialSpecHistoryServiceImpl
        extends
        CommonHistoryServiceDAO<MaterialSpecHistoryKey, MaterialSpecHistory>
        implements
        MaterialSpecHistoryService{
 
}
