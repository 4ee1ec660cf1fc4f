package com.welrilia.idm.wmspackage.materialprocessgroup.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.MaterialProcessGroupHistoryService;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistory;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupHistoryKey;

import org.springframework.stereotype.Service;

/**
 * This class performs the required CRUD operations for MaterialProcessGroupHistory entity.
 */
@Service("materialProcessGroupHistoryService")
public class MaterialProcessGroupHistoryServiceImpl
		extends
		CommonHistoryServiceDAO<MaterialProcessGroupHistoryKey, MaterialProcessGroupHistory>
		implements MaterialProcessGroupHistoryService {

}
