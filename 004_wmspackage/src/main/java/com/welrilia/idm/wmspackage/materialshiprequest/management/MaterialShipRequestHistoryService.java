/*
 * Binds the framework's CommonHistoryService to the ship request history key and record types,
 * adding no methods of its own.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistory;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestHistoryKey;

public interface MaterialShipRequestHistoryService extends CommonHistoryService<MaterialShipRequestHistoryKey, MaterialShipRequestHistory> {
}
