/*
 * Spring service registered as productSpecHistoryService that queries ProductSpecHistory rows
 * keyed by ProductSpecHistoryKey. Its storage logic comes from CommonHistoryServiceDAO, and it
 * only supplies the two-argument select its interface requires.
 */
package com.welrilia.idm.wmspackage.product.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.product.management.ProductSpecHistoryService;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "productSpecHistoryService")
public class ProductSpecHistoryServiceImpl extends
		CommonHistoryServiceDAO<ProductSpecHistoryKey, ProductSpecHistory>
		implements ProductSpecHistoryService {

	@Override
	public List<ProductSpecHistory> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal {
		// The class argument tells the inherited generic select to return ProductSpecHistory
		// objects for the given condition and bind values.
		return select(condition, bindSet,ProductSpecHistory.class);
	}
	
}
