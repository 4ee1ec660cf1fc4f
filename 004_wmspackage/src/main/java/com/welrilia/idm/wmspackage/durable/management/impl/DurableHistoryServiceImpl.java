/*
 * Spring bean named durableHistoryService that takes its history storage and queries from
 * CommonHistoryServiceDAO for DurableHistory rows keyed by DurableHistoryKey, adding only a typed
 * select.
 */
package com.welrilia.idm.wmspackage.durable.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.durable.management.DurableHistoryService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("durableHistoryService")
public class DurableHistoryServiceImpl extends
		CommonHistoryServiceDAO<DurableHistoryKey, DurableHistory> implements
		DurableHistoryService {
	@Override
	public List<DurableHistory> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Supplies DurableHistory.class to the inherited three-argument select, so callers pass
		// only a condition string and its bind values.
		return select(condition, bindSet, DurableHistory.class);
	}
}
