/*
 * Declares the history service for receive requests by binding the shared history-service contract
 * to the request history key and record types, adding no methods.
 */
package com.welrilia.idm.wmspackage.invoice.management;

import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistoryKey;

public interface MaterialReceiveRequestHistoryService
        extends CommonHistoryService<MaterialReceiveRequestHistoryKey, MaterialReceiveRequestHistory> {

}
