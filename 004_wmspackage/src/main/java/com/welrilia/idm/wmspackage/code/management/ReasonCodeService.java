/*
 * Declares the reason-code service on top of CommonService keyed by ReasonCodeKey. It adds create
 * and remove for whole records, which report success as a boolean, and select and delete driven by
 * a where clause with bind values.
 */
package com.welrilia.idm.wmspackage.code.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCode;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeKey;

import java.util.List;

/**
 * <p> ReasonCode Service interface <p>
 */
public interface ReasonCodeService extends CommonService<ReasonCodeKey, ReasonCode> {

	/**
	 * The shown implementation returns true only after its transaction commits.
	 */
	boolean create(ReasonCode reasonCode) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	boolean remove(ReasonCode reasonCode) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Values in bindSet go with the where clause; the shown implementation passes both to the
	 * inherited query with ReasonCode.class.
	 */
	List<ReasonCode> select(String whereClause, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;
	
	int delete(String whereClause, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;
}
