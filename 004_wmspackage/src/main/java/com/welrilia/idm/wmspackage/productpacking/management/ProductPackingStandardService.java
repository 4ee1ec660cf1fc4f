/*
 * Declares the service for ProductPackingStandard records on top of the common keyed operations.
 * It adds create and remove, which take the whole record and return a boolean, plus select and
 * delete by a string key and parameter array that signal IDMFrameDBErrorSignal.
 */
package com.welrilia.idm.wmspackage.productpacking.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingStandard;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingStandardKey;

import java.util.List;

public interface ProductPackingStandardService extends CommonService<ProductPackingStandardKey, ProductPackingStandard> {
	public boolean create(ProductPackingStandard packingStandard);

	public boolean remove(ProductPackingStandard packingStandard);

	public List<ProductPackingStandard> select(String sqlKey, Object[] params) throws IDMFrameDBErrorSignal;
	
	public int delete (String sqlKey, Object [] params) throws IDMFrameDBErrorSignal;
}
