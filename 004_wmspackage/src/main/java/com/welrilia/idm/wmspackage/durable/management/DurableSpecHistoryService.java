/*
 * Declares the history service for durable specs: a CommonHistoryService over
 * DurableSpecHistoryKey and DurableSpecHistory with one added query.
 */
package com.welrilia.idm.wmspackage.durable.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistory;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecHistoryKey;

import java.util.List;

public interface DurableSpecHistoryService extends CommonHistoryService <DurableSpecHistoryKey , DurableSpecHistory> {
	
	/**
	 * Returns DurableSpecHistory records matching whereClause, with values from params; declares
	 * NotFoundSignal and IDMFrameDBErrorSignal.
	 */
	public List<DurableSpecHistory> select(final String whereClause, final Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal;

}
