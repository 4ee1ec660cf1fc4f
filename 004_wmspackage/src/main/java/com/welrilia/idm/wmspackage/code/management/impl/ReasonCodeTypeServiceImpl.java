/*
 * Implements ReasonCodeTypeService on CommonServiceDAO, so the inherited insert, delete and select
 * do the database work. select and delete fix the entity class to ReasonCodeType. create and
 * remove each run one inherited call inside a transaction from IDMFrameServiceProxy: begin before
 * the try, commit inside it, and roll back on any Throwable. After a rollback the error goes to
 * ExceptionNotify, and the method returns false only if that call returns.
 */
package com.welrilia.idm.wmspackage.code.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.code.management.ReasonCodeTypeService;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeType;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeTypeKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p> Reason code type Service interface implementation <p>
 */
@Service("reasonCodeTypeService")
public class ReasonCodeTypeServiceImpl extends CommonServiceDAO<ReasonCodeTypeKey, ReasonCodeType>
		implements ReasonCodeTypeService {

	@Override
	public List<ReasonCodeType> select(String whereClause, Object[] bindSet) throws NotFoundSignal,
			IDMFrameDBErrorSignal {
		// Passes the entity class so the inherited select knows what to build from each row.
		return select(whereClause, bindSet, ReasonCodeType.class);
	}
	
	@Override
	public int delete(String whereClause, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal {
		return delete(whereClause, bindSet, ReasonCodeType.class);
	}

	public boolean create(ReasonCodeType reasonCodeType) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		boolean rv = false;
		// Outside the try, so a failed begin is not rolled back.
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			insert(reasonCodeType);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
			// Reached only when both insert and commit succeed.
			rv = true;
		} catch (Throwable th) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			// If notifyException throws, the caller gets that exception and no return value.
			ExceptionNotify.notifyException(th);
		}
		return rv;
	}

	public boolean remove(ReasonCodeType reasonCodeType) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		boolean rv = false;
		
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();
		try {
			// Deletion uses only the key; with a null key or null reasonCodeType, the failure is
			// rolled back and sent to ExceptionNotify.
			ReasonCodeTypeKey key = reasonCodeType.getKey();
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
