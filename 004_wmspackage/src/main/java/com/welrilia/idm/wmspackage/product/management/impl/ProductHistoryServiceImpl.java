/*
 * Spring service registered as productHistoryService that queries ProductHistory rows keyed by
 * ProductHistoryKey. All data access is inherited from CommonHistoryServiceDAO; this class adds
 * only the interface's two-argument select.
 */
package com.welrilia.idm.wmspackage.product.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.product.management.ProductHistoryService;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "productHistoryService")
public class ProductHistoryServiceImpl extends
		CommonHistoryServiceDAO<ProductHistoryKey, ProductHistory>
		implements ProductHistoryService {
	
	@Override
	public List<ProductHistory> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Adds ProductHistory.class so the inherited generic select knows which entity type to
		// build from the condition and bind values.
		return select(condition, bindSet, ProductHistory.class);
	}
}
