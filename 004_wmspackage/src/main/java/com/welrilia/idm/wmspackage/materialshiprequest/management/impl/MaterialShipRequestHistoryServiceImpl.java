/*
 * Publishes ship request history access as the Spring service bean
 * materialShipRequestHistoryService. All behaviour comes from the generic history DAO base class,
 * typed with the history key and history record, and this class adds no members of its own.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.materialshiprequest.management.MaterialShipRequestHistoryService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistory;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistoryKey;

import org.springframework.stereotype.Service;

@Service("materialShipRequestHistoryService")
public class MaterialShipRequestHistoryServiceImpl extends  CommonHistoryServiceDAO<MaterialShipRequestHistoryKey, MaterialShipRequestHistory> implements MaterialShipRequestHistoryService {

}
