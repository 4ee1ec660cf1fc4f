package com.welrilia.idm.wmspackage.invoice.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.invoice.management.MaterialReceiveRequestHistoryService;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistoryKey;

import org.springframework.stereotype.Service;

/**
 * 收货请求单据历史
 */
@Service("materialReceiveRequestHistoryService")
public class MaterialReceiveRequestHistoryServiceImpl extends
		CommonHistoryServiceDAO<MaterialReceiveRequestHistoryKey, MaterialReceiveRequestHistory> 
implements MaterialReceiveRequestHistoryService {

}
