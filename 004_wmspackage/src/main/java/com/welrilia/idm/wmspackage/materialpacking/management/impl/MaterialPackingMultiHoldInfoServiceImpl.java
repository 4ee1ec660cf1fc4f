/*
 * Serves reads and writes of MaterialPackingMultiHoldInfo records, keyed by
 * MaterialPackingMultiHoldInfoKey, through the inherited CommonServiceDAO, and registers as the
 * Spring bean named materialPackingMultiHoldInfoService.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.impl;

import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingMultiHoldInfoService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingMultiHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingMultiHoldInfoKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * MaterialPackingMultiHoldInfoServiceImpl is transaction implement
 * that manages MaterialPackingMultiHoldInfo.
 */
@Service("materialPackingMultiHoldInfoService")
public class MaterialPackingMultiHoldInfoServiceImpl extends CommonServiceDAO<MaterialPackingMultiHoldInfoKey, MaterialPackingMultiHoldInfo>
		implements MaterialPackingMultiHoldInfoService {

	/**
	 * Narrows the inherited three-argument select to this entity by passing
	 * MaterialPackingMultiHoldInfo.class, so a caller supplies only the condition clause and the
	 * values bound into it, in matching order.
	 */
	@Override
	public List<MaterialPackingMultiHoldInfo> select(String conditionClause,
			Object[] bindSet) {
		return this.select(conditionClause, bindSet, MaterialPackingMultiHoldInfo.class);
	}

}
