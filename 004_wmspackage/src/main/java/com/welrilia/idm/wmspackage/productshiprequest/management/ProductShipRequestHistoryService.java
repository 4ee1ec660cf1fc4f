/*
 * Declares the service contract for ship-request history records, keyed by
 * ProductShipRequestHistoryKey, adding a condition-based select to the generic
 * CommonHistoryService operations.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistoryKey;

import java.util.List;

/**
 * Service Interface for ProductShipRequestHistory object<br>
 * 
 */
public interface ProductShipRequestHistoryService extends CommonHistoryService<ProductShipRequestHistoryKey, ProductShipRequestHistory> {
    
    /**
     * Returns history records matching the condition, with bindVars supplying its bind values.
     */
    public List<ProductShipRequestHistory> select(String condition, Object[] bindVars) throws NotFoundSignal, IDMFrameDBErrorSignal;
    
}
