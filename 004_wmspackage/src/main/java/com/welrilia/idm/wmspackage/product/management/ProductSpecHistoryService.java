/*
 * Mirrors the product history contract for specs. CommonHistoryService supplies the generic
 * operations keyed by ProductSpecHistoryKey, and select adds a where-clause query with bind values
 * that can signal NotFoundSignal or IDMFrameDBErrorSignal.
 */
package com.welrilia.idm.wmspackage.product.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistory;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecHistoryKey;

import java.util.List;

/**
 * ProductSpec_History_Entity
 */

public interface ProductSpecHistoryService
		extends
		CommonHistoryService<ProductSpecHistoryKey, ProductSpecHistory> {

	List<ProductSpecHistory> select(String whereClause, Object[] bindArray)
			throws NotFoundSignal, IDMFrameDBErrorSignal;

}
