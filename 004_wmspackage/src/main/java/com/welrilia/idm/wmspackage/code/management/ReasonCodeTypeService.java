/*
 * Declares the reason-code-type service on CommonService keyed by ReasonCodeTypeKey. It offers
 * select and delete driven by a where clause with bind values, and create and remove for single
 * records that return a success flag.
 */
package com.welrilia.idm.wmspackage.code.management;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeType;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeTypeKey;

import java.util.List;

/**
 * <p> ReasonCode type Service interface <p>
 */
public interface ReasonCodeTypeService extends CommonService<ReasonCodeTypeKey, ReasonCodeType> {

	List<ReasonCodeType> select(String whereClause, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;
	
	int delete(String whereClause, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal;

	/**
	 * The parameter is a ReasonCodeType even though it is named reasonCode.
	 */
	boolean create(ReasonCodeType reasonCode) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The shown implementation deletes only by the record's key.
	 */
	boolean remove(ReasonCodeType reasonCode) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}
