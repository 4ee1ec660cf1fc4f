/*
 * Declares the history service for durables: a CommonHistoryService over DurableHistoryKey and
 * DurableHistory with one added query.
 */
package com.welrilia.idm.wmspackage.durable.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableHistoryKey;

import java.util.List;

public interface DurableHistoryService extends CommonHistoryService <DurableHistoryKey , DurableHistory> {
	
	/**
	 * Returns DurableHistory records matching whereClause, with its values supplied in params.
	 */
	public List<DurableHistory> select(final String whereClause, final Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal;

}
