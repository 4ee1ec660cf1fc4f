/*
 * Provides selection of product ship request history rows on top of the common history DAO base
 * class. Its select passes the history entity class to the base class along with the condition and
 * bind values, and the class is registered as a Spring service named
 * productShipRequestHistoryService.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestHistoryService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistory;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("productShipRequestHistoryService")
public class ProductShipRequestHistoryServiceImpl extends
		CommonHistoryServiceDAO<ProductShipRequestHistoryKey, ProductShipRequestHistory> implements
		ProductShipRequestHistoryService {

	
    public ProductShipRequestHistoryServiceImpl()
    {
    	super();
    }
    
    
	@Override
	public List<ProductShipRequestHistory> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Delegates to the base overload, naming ProductShipRequestHistory as the entity type the
		// condition is run against.
		return select(condition,bindSet,ProductShipRequestHistory.class);
	}
        
}
