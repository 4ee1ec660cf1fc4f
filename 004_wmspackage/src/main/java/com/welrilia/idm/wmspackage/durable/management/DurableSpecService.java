/*
 * Declares the operations on durable specs: a where-clause query, create, remove and setEvent.
 * Each mutation takes an EventInfo and a spec-specific info object. Each comes in single and list
 * forms that return a DurableSpec or a DurableSpec array.
 */
package com.welrilia.idm.wmspackage.durable.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetSpecEventInfo;

import java.util.List;

public interface DurableSpecService extends CommonService <DurableSpecKey , DurableSpec> {

	/**
	 * Unlike the select of the other three interfaces, this one declares only
	 * IDMFrameDBErrorSignal, not NotFoundSignal.
	 */
	public List<DurableSpec> select(final String whereClause, final Object[] params) throws IDMFrameDBErrorSignal;

	/**
	 * Creation takes eventInfo first and no key and returns the new DurableSpec; the list form
	 * returns an array.
	 */
	public DurableSpec create(final EventInfo eventInfo, final CreateSpecInfo createInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public DurableSpec[] create(final EventInfo eventInfo, final List<CreateSpecInfo> createInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Keyed methods take the key first, then eventInfo, then the spec info, as in DurableService.
	 */
	public DurableSpec remove(final DurableSpecKey key, final EventInfo eventInfo, final RemoveSpecInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public DurableSpec[] remove(final List<DurableSpecKey> key, final EventInfo eventInfo,
			final List<RemoveSpecInfo> removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public DurableSpec setEvent(final DurableSpecKey key, final EventInfo eventInfo,
			final SetSpecEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public DurableSpec[] setEvent(final List<DurableSpecKey> key, final EventInfo eventInfo,
			final List<SetSpecEventInfo> setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Only setEvent has a form that takes one SetSpecEventInfo for the whole keyList; create and
	 * remove have no such overload.
	 */
	public DurableSpec[] setEvent(final List<DurableSpecKey> keyList, final EventInfo eventInfo,
			final SetSpecEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}
