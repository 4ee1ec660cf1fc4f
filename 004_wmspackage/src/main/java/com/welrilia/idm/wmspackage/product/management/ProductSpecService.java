/*
 * Declares the product spec contract: where-clause delete and select, plus create, remove and
 * setEvent, each taking an EventInfo and a spec-specific info type. Each of those three has a
 * single form returning one ProductSpec and a list form returning an array. None has the
 * shared-info form that ProductService offers.
 */
package com.welrilia.idm.wmspackage.product.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpec;
import com.welrilia.idm.wmspackage.product.management.data.ProductSpecKey;
import com.welrilia.idm.wmspackage.product.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.product.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.product.management.info.SetSpecEventInfo;

import java.util.List;

/**
 * Inherits whatever CommonService declares for ProductSpecKey and ProductSpec.
 */
public interface ProductSpecService extends
		CommonService<ProductSpecKey, ProductSpec> {

	/**
	 * Takes no EventInfo, unlike remove below, and returns an int.
	 */
	int delete(String whereClause, Object[] bindArray) throws NotFoundSignal,
	IDMFrameDBErrorSignal;

	List<ProductSpec> select(String whereClause, Object[] bindArray)
	throws NotFoundSignal, IDMFrameDBErrorSignal;
	
	public ProductSpec create(EventInfo eventInfo, CreateSpecInfo createSpecInfo)
	throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductSpec[] create(EventInfo eventInfo,
			List<CreateSpecInfo> createSpecInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductSpec remove(ProductSpecKey objectRef, EventInfo eventInfo,
			RemoveSpecInfo removeSpecInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Batch remove: the key list and the RemoveSpecInfo list come in together under one EventInfo.
	 */
	public ProductSpec[] remove(List<ProductSpecKey> objectRefList, EventInfo eventInfo,
			List<RemoveSpecInfo> removeSpecInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	public ProductSpec setEvent(ProductSpecKey objectRef, EventInfo eventInfo,
			SetSpecEventInfo setSpecEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
	
	/**
	 * Last batch form. ProductSpecServiceImpl, the proxy's fallback, must implement every method
	 * declared here.
	 */
	public ProductSpec[] setEvent(List<ProductSpecKey> objectRefList, EventInfo eventInfo,
			List<SetSpecEventInfo> setSpecEventInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;
}
