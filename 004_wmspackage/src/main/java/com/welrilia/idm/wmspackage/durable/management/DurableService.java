/*
 * Declares the operations on durables: a where-clause query plus create, remove, event and state
 * changes, and location and packing group quantity updates. Each mutating operation takes an
 * EventInfo and its own info object. It has a single form returning one Durable and at least one
 * list form returning a Durable array. Every mutating method declares NotFoundSignal,
 * DuplicateNameSignal and FrameworkErrorSignal.
 */
package com.welrilia.idm.wmspackage.durable.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.durable.management.data.Durable;
import com.welrilia.idm.wmspackage.durable.management.data.DurableKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeAvailableInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeInUseInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotAvailableInfo;
import com.welrilia.idm.wmspackage.durable.management.info.MakeNotInUseInfo;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetLocationInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetPackingGroupQuantityInfo;

import java.util.List;

/**
 * Extends CommonService keyed by DurableKey, so the generic CommonService operations sit alongside
 * these.
 */
public interface DurableService extends CommonService <DurableKey , Durable> {
	
	/**
	 * Declares NotFoundSignal as well as IDMFrameDBErrorSignal; values for whereClause come in
	 * params rather than inside the string.
	 */
	public List<Durable> select(final String whereClause, final Object[] params) throws NotFoundSignal, IDMFrameDBErrorSignal;

	/**
	 * Creation takes no key, only eventInfo and createInfo, and returns a single Durable.
	 */
	public Durable create(final EventInfo eventInfo, final CreateInfo createInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Batch create returns an array rather than a List, as every list overload here does.
	 */
	public Durable[] create(final EventInfo eventInfo, final List<CreateInfo> createInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Unlike create, the key comes first and eventInfo second; every keyed method below keeps this
	 * order.
	 */
	public Durable remove(final DurableKey key, final EventInfo eventInfo, final RemoveInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes one list of keys and one list of RemoveInfo; the interface itself does not tie their
	 * sizes together.
	 */
	public Durable[] remove(final List<DurableKey> key, final EventInfo eventInfo, final List<RemoveInfo> removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * setEvent, makeInUse, makeNotInUse, makeAvailable and makeNotAvailable each have three forms:
	 * single key, a list of keys with a list of infos, and a list of keys with one info.
	 */
	public Durable setEvent(final DurableKey key, final EventInfo eventInfo, final SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable[] setEvent(final List<DurableKey> key, final EventInfo eventInfo,
			final List<SetEventInfo> setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes one SetEventInfo for the whole keyList instead of one per key.
	 */
	public Durable[] setEvent(final List<DurableKey> keyList, final EventInfo eventInfo,
			final SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable makeInUse(final DurableKey key, final EventInfo eventInfo, final MakeInUseInfo makeInused)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable[] makeInUse(final List<DurableKey> key, final EventInfo eventInfo,
			final List<MakeInUseInfo> makeInused) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Single-info form: one MakeInUseInfo for the whole keyList.
	 */
	public Durable[] makeInUse(final List<DurableKey> keyList, final EventInfo eventInfo,
			final MakeInUseInfo makeInused) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * makeNotInUse follows the same three-form pattern as makeInUse, with MakeNotInUseInfo.
	 */
	public Durable makeNotInUse(final DurableKey key, final EventInfo eventInfo, final MakeNotInUseInfo makeNotInused)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable[] makeNotInUse(final List<DurableKey> key, final EventInfo eventInfo,
			final List<MakeNotInUseInfo> makeNotInused) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public Durable[] makeNotInUse(final List<DurableKey> keyList, final EventInfo eventInfo,
			final MakeNotInUseInfo makeNotInused) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * makeAvailable and makeNotAvailable mirror the in-use pair, each with its own info type.
	 */
	public Durable makeAvailable(final DurableKey key, final EventInfo eventInfo, final MakeAvailableInfo makeAvailable)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable[] makeAvailable(final List<DurableKey> key, final EventInfo eventInfo,
			final List<MakeAvailableInfo> makeAvailable) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public Durable[] makeAvailable(final List<DurableKey> keyList, final EventInfo eventInfo,
			final MakeAvailableInfo makeAvailable) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable makeNotAvailable(final DurableKey key, final EventInfo eventInfo,
			final MakeNotAvailableInfo makeNotAvailable) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public Durable[] makeNotAvailable(final List<DurableKey> key, final EventInfo eventInfo,
			final List<MakeNotAvailableInfo> makeNotAvailable) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public Durable[] makeNotAvailable(final List<DurableKey> keyList, final EventInfo eventInfo,
			final MakeNotAvailableInfo makeNotAvailable) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	/**
	 * setLocation has only the single-key and list-of-infos forms, with no overload taking one
	 * info for many keys.
	 */
	public Durable setLocation(final DurableKey key, final EventInfo eventInfo, final SetLocationInfo setLocation)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public Durable[] setLocation(final List<DurableKey> key, final EventInfo eventInfo,
			final List<SetLocationInfo> setLocation) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * setPackingGroupQuantity likewise offers only the single-key and list-of-infos forms.
	 */
	public Durable setPackingGroupQuantity(final DurableKey key, final EventInfo eventInfo,
			final SetPackingGroupQuantityInfo setPackingGroupQuantity) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal;

	public Durable[] setPackingGroupQuantity(final List<DurableKey> key, final EventInfo eventInfo,
			final List<SetPackingGroupQuantityInfo> setPackingGroupQuantity) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal;

}
