/*
 * Spring bean named durableSpecHistoryService whose storage and queries come from
 * CommonHistoryServiceDAO for DurableSpecHistory rows keyed by DurableSpecHistoryKey; it adds only
 * the two-argument select it overrides.
 */
package com.welrilia.idm.wmspackage.durable.management.impl;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryServiceDAO;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecHistoryService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistoryKey;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("durableSpecHistoryService")
public class DurableSpecHistoryServiceImpl extends
		CommonHistoryServiceDAO<DurableSpecHistoryKey, DurableSpecHistory>
		implements DurableSpecHistoryService {
	@Override
	public List<DurableSpecHistory> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Fixes the entity class to DurableSpecHistory.class, so the caller's condition and bind
		// array go to the inherited generic select unchanged.
		return select(condition, bindSet, DurableSpecHistory.class);
	}
}
