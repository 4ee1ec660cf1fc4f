/*
 * Declares the history service for product packing records keyed by ProductPackingHistoryKey. It
 * adds to the common history operations a select by a string key and parameter array, which can
 * signal not found or a database error.
 */
package com.welrilia.idm.wmspackage.productpacking.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey;

import java.util.List;

public interface ProductPackingHistoryService extends CommonHistoryService<ProductPackingHistoryKey, ProductPackingHistory> {
	public List<ProductPackingHistory> select(String sqlKey, Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal;
}
