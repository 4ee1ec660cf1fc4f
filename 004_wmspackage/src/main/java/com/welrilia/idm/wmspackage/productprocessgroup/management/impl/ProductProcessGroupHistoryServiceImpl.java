/*
 * Registers the history service for product process group history rows under the bean name
 * productProcessGroupHistoryService; all of its behaviour comes from CommonHistoryServiceDAO,
 * typed by the history key and history record classes.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.impl;

import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.productprocessgroup.management.ProductProcessGroupHistoryService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistoryKey;

import org.springframework.stereotype.Service;

@Service("productProcessGroupHistoryService")
public class ProductProcessGroupHistoryServiceImpl extends CommonHistoryServiceDAO<ProductProcessGroupHistoryKey, ProductProcessGroupHistory> implements ProductProcessGroupHistoryService {
}
