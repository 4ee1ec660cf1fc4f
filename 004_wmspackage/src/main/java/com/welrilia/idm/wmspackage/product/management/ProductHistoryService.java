/*
 * Declares the product history contract. CommonHistoryService supplies the generic operations
 * keyed by ProductHistoryKey, and select adds a where-clause query with bind values that can
 * signal NotFoundSignal or IDMFrameDBErrorSignal.
 */
package com.welrilia.idm.wmspackage.product.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductHistoryKey;

import java.util.List;

/**
 * Product_History_Entity
 */

public interface ProductHistoryService
		extends
		CommonHistoryService<ProductHistoryKey, ProductHistory>{

	List<ProductHistory> select(String whereClause, Object[] bindArray)
			throws NotFoundSignal, IDMFrameDBErrorSignal;
}
