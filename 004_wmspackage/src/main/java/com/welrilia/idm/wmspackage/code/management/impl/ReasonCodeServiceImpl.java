/*
 * Implements ReasonCodeService on CommonServiceDAO, so the inherited insert, delete and select do
 * the database work. select and delete pass the ReasonCode class to the inherited three-argument
 * forms. create and remove each wrap one inherited call in a transaction from
 * IDMFrameServiceProxy's transaction data source manager: begin, call, commit. On any Throwable
 * they roll back and pass it to ExceptionNotify.
 */
package com.welrilia.idm.wmspackage.code.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.code.management.ReasonCodeService;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCode;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p> ReasonCode Service interface implementation <p>
 */
@Service("reasonCodeService")
public class ReasonCodeServiceImpl extends CommonServiceDAO<ReasonCodeKey, ReasonCode> implements
		ReasonCodeService {

	@Override
	public List<ReasonCode> select(String whereClause, Object[] bindSet) throws NotFoundSignal,
			IDMFrameDBErrorSignal {
		// Delegates to the inherited overload; the class argument tells it which entity to map
		// rows to.
		return select(whereClause, bindSet, ReasonCode.class);
	}

	@Override
	public int delete(String whereClause, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal {
		return delete(whereClause, bindSet, ReasonCode.class);
	}

	
	public boolean create(ReasonCode reasonCode) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		boolean rv = false;
		
		// Begun before the try, so a failure in beginTransaction is not followed by a rollback.
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			insert(reasonCode);
			
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			// Set only after the commit succeeds, so a failed commit also leads to the rollback
			// branch.
			rv = true;
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			// The method returns false only if notifyException returns normally; if it throws,
			// that exception reaches the caller instead.
			ExceptionNotify.notifyException(th);
		}
		return rv;
	}

	public boolean remove(ReasonCode reasonCode) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		boolean rv = false;
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			// Only the key is used, so the other fields of reasonCode have no effect on which row
			// is deleted.
			ReasonCodeKey key = reasonCode.getKey();
			delete(key);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			rv = true;
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(th);
		}
		return rv;
	}
}
