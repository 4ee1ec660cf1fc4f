/*
 * Declares the service for ProductPackingMultiHoldInfo records on top of the common keyed
 * operations. It adds a select by string key and parameters that declares no checked exceptions.
 */
package com.welrilia.idm.wmspackage.productpacking.management;

import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingMultiHoldInfo;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingMultiHoldInfoKey;

import java.util.List;

public interface ProductPackingMultiHoldInfoService extends CommonService<ProductPackingMultiHoldInfoKey, ProductPackingMultiHoldInfo> {
	public List<ProductPackingMultiHoldInfo> select(String sqlKey, Object[] params);
}
