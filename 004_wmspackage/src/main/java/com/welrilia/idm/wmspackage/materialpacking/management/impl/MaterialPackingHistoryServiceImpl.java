package com.welrilia.idm.wmspackage.materialpacking.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingHistoryService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistoryKey;

import org.springframework.stereotype.Service;

/**
 * MaterialPackingHistoryServiceImpl is history transaction implement that manages MaterialPackingHistory.
 */
@Service("materialPackingHistoryService")
public class MaterialPackingHistoryServiceImpl extends
		CommonHistoryServiceDAO<MaterialPackingHistoryKey, MaterialPackingHistory> implements
		MaterialPackingHistoryService {
}
