/*
 * Declares the history service for process groups, keyed by ProductProcessGroupHistoryKey; it adds
 * no methods beyond those inherited from CommonHistoryService.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistoryKey;

public interface ProductProcessGroupHistoryService
		extends CommonHistoryService<ProductProcessGroupHistoryKey, ProductProcessGroupHistory> {


}
