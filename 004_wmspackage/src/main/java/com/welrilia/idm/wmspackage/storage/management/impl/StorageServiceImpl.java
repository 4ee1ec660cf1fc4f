/*
 * Serves storage records as the Spring bean storageService. Select and delete go straight to the
 * inherited CommonServiceDAO methods bound to Storage, while create, the status changes and remove
 * each go through their own ActionProcessor. Each action overload only reshapes its arguments,
 * turning one key or a List into a StorageKey array, and then calls one of three processor entry
 * points. doWorkAtOnce applies a single info object to all keys, doWorkForBatch pairs keys and
 * info objects by array index, and doWork handles remove alone. The single-record methods read
 * element 0 of the returned array.
 */
package com.welrilia.idm.wmspackage.storage.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeEmptyInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeFullInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeInServiceInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotFullInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOnHoldInfo;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOutOfServiceInfo;
import com.welrilia.idm.wmspackage.storage.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.storage.management.info.SetPackingInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("storageService")
public class StorageServiceImpl extends CommonServiceDAO<StorageKey, Storage>
		implements StorageService {

	/**
	 * There is one processor per action, and each is handed this service when it is built. The
	 * field initializers run when the bean is constructed, so every processor exists before any
	 * method below is called.
	 */
	private ActionProcessor<StorageKey, Storage, CreateInfo> createActionProcessor = new ActionProcessor<StorageKey, Storage, CreateInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeInServiceInfo> makeInServiceActionProcessor = new ActionProcessor<StorageKey, Storage, MakeInServiceInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeOutOfServiceInfo> makeOutOfServiceActionProcessor = new ActionProcessor<StorageKey, Storage, MakeOutOfServiceInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, SetEventInfo> setEventActionProcessor = new ActionProcessor<StorageKey, Storage, SetEventInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeOnHoldInfo> makeOnHoldActionProcessor = new ActionProcessor<StorageKey, Storage, MakeOnHoldInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeNotOnHoldInfo> makeNotOnHoldActionProcessor = new ActionProcessor<StorageKey, Storage, MakeNotOnHoldInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeEmptyInfo> makeEmptyActionProcessor = new ActionProcessor<StorageKey, Storage, MakeEmptyInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeFullInfo> makeFullActionProcessor = new ActionProcessor<StorageKey, Storage, MakeFullInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, MakeNotFullInfo> makeNotFullActionProcessor = new ActionProcessor<StorageKey, Storage, MakeNotFullInfo>(
			this);

	private ActionProcessor<StorageKey, Storage, SetPackingInfo> setPackingActionProcessor = new ActionProcessor<StorageKey, Storage, SetPackingInfo>(
			this);

	/**
	 * Used only by remove, through the single-key doWork entry point.
	 */
	private ActionProcessor<StorageKey, Storage, RemoveInfo> removeActionProcessor = new ActionProcessor<StorageKey, Storage, RemoveInfo>(
			this);

	/**
	 * This single create goes through createActionProcessor with the key built here, like the
	 * batch create, which records the event and returns the stored record.
	 */
	@Override
	public Storage create(EventInfo eventInfo, CreateInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The key is copied from the info's site and storage names, so the key and the info always
		// name the same record.
		StorageKey key = new StorageKey();
		key.setSiteName(createInfo.getSiteName());
		key.setStorageName(createInfo.getStorageName());
		// Wrapping the info in a one-element array lets the single create reuse the batch path;
		// [0] reads the first record returned.
		return createActionProcessor.doWorkForBatch(new StorageKey[] { key }, eventInfo,
				new CreateInfo[] { createInfo }, "create")[0];
	}

	@Override
	public Storage[] create(EventInfo eventInfo, CreateInfo[] createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// keyList is sized to createInfoList and filled in the same loop, so keyList[i] is always
		// built from createInfoList[i]; three infos give three keys in the same order. An empty
		// array yields an empty key array, which is handed to the processor as is.
		StorageKey[] keyList = new StorageKey[createInfoList.length];
		for (int i = 0; i < createInfoList.length; i++) {
			StorageKey key = new StorageKey();
			key.setSiteName(createInfoList[i].getSiteName());
			key.setStorageName(createInfoList[i].getStorageName());

			keyList[i] = key;
		}
		return createActionProcessor.doWorkForBatch(keyList, eventInfo,
				createInfoList, "create");
	}

	@Override
	public List<Storage> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Passing Storage.class makes the inherited generic select map its results to Storage; the
		// condition and bindSet go through unchanged.
		return select(condition, bindSet, Storage.class);
	}

	@Override
	public int delete(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {

		// The int returned is whatever the inherited delete reports for Storage.class; nothing
		// here filters or checks the condition.
		return delete(condition, bindSet, Storage.class);
	}

	@Override
	public Storage makeInService(StorageKey key, EventInfo eventInfo,
			MakeInServiceInfo makeInServiceInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] keyInfoList = new StorageKey[1];
		keyInfoList[0] = key;
		// Unlike the single create, this uses doWorkAtOnce, which takes one info for the whole key
		// array; with a one-element array, [0] reads the first record returned.
		Storage[] storage = makeInServiceActionProcessor.doWorkAtOnce(
				keyInfoList, eventInfo, makeInServiceInfo, "makeInService");
		return storage[0];
	}

	/**
	 * Puts each storage in service with the info at the same index.
	 */
	@Override
	public Storage[] makeInService(StorageKey[] keyList, EventInfo eventInfo,
			MakeInServiceInfo[] makeInServiceInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeInServiceActionProcessor.doWorkForBatch(keyList, eventInfo,
				makeInServiceInfoList, "makeInService");
	}

	@Override
	public Storage[] makeInService(StorageKey[] keyList, EventInfo eventInfo,
			MakeInServiceInfo makeInServiceInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// One makeInServiceInfo applies to every key here, in contrast to the overload above that
		// takes one info per key.
		return makeInServiceActionProcessor.doWorkAtOnce(keyList, eventInfo,
				makeInServiceInfo, "makeInService");
	}

	@Override
	public Storage[] makeInService(List<StorageKey> keyList,
			EventInfo eventInfo, MakeInServiceInfo makeInServiceInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The list is copied into an array and passed to the array overload. A null keyList throws
		// NullPointerException at size(), and an empty list sends an empty array on.
		StorageKey[] keyInfoArray = new StorageKey[keyList.size()];
		keyInfoArray = keyList.toArray(keyInfoArray);
		return makeInService(keyInfoArray, eventInfo, makeInServiceInfo);
	}

	@Override
	public Storage makeOutOfService(StorageKey key, EventInfo eventInfo,
			MakeOutOfServiceInfo makeOutOfServiceInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// A one-element key array goes to doWorkAtOnce with the single info, and [0] reads the
		// first record returned.
		Storage[] storage = makeOutOfServiceActionProcessor.doWorkAtOnce(
				storageKeyArray, eventInfo, makeOutOfServiceInfo,
				"makeOutOfService");
		return storage[0];
	}

	/**
	 * Takes each storage out of service with the info at the same index.
	 */
	@Override
	public Storage[] makeOutOfService(StorageKey[] keyList,
			EventInfo eventInfo,
			MakeOutOfServiceInfo[] makeOutOfServiceInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeOutOfServiceActionProcessor.doWorkForBatch(keyList,
				eventInfo, makeOutOfServiceInfoList, "makeOutOfService");
	}

	@Override
	public Storage[] makeOutOfService(StorageKey[] keyList,
			EventInfo eventInfo, MakeOutOfServiceInfo makeOutOfServiceInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The same makeOutOfServiceInfo is applied to every key in keyList.
		return makeOutOfServiceActionProcessor.doWorkAtOnce(keyList, eventInfo,
				makeOutOfServiceInfo, "makeOutOfService");
	}

	@Override
	public Storage[] makeOutOfService(List<StorageKey> keyList,
			EventInfo eventInfo, MakeOutOfServiceInfo makeOutOfServiceInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// This calls the processor directly instead of the array overload, but both reach
		// doWorkAtOnce with the same arguments.
		return makeOutOfServiceActionProcessor.doWorkAtOnce(storageKeyArray,
				eventInfo, makeOutOfServiceInfo, "makeOutOfService");
	}

	@Override
	public Storage setEvent(StorageKey key, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		SetEventInfo[] setEventInfoArray = new SetEventInfo[1];
		setEventInfoArray[0] = setEventInfo;
		// Unlike most single-record methods here, setEvent wraps its info in a one-element array
		// and uses doWorkForBatch, so the info is paired with the key by index.
		Storage[] storage = setEventActionProcessor
				.doWorkForBatch(storageKeyArray, eventInfo, setEventInfoArray,
						"setEvent");
		return storage[0];
	}

	/**
	 * Sets an event on each storage with the info at the same index.
	 */
	@Override
	public Storage[] setEvent(List<StorageKey> keyList, EventInfo eventInfo,
			List<SetEventInfo> setEventInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// With zero-length target arrays, toArray allocates new arrays of each list's size, so two
		// keys give a storageKeyArray of length two. Nothing here compares the two list sizes.
		StorageKey[] storageKeyArray = new StorageKey[0];
		storageKeyArray = keyList.toArray(storageKeyArray);
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(storageKeyArray,
				eventInfo, setEventInfoArray, "setEvent");
	}

	@Override
	public Storage[] setEvent(List<StorageKey> keyList, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// One setEventInfo is shared by every key in the list.
		return setEventActionProcessor.doWorkAtOnce(storageKeyArray, eventInfo,
				setEventInfo, "setEvent");
	}

	@Override
	public Storage makeOnHold(StorageKey key, EventInfo eventInfo,
			MakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// The hold actions offer only shared-info forms: a single key here, or a list that all get
		// the same makeOnHoldInfo.
		Storage[] storage = makeOnHoldActionProcessor.doWorkAtOnce(
				storageKeyArray, eventInfo, makeOnHoldInfo, "makeOnHold");

		return storage[0];
	}

	@Override
	public Storage[] makeOnHold(List<StorageKey> keyList, EventInfo eventInfo,
			MakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// A null keyList throws NullPointerException at size(); an empty list passes an empty
		// array to doWorkAtOnce.
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		return makeOnHoldActionProcessor.doWorkAtOnce(storageKeyArray,
				eventInfo, makeOnHoldInfo, "makeOnHold");
	}

	@Override
	public Storage makeNotOnHold(StorageKey key, EventInfo eventInfo,
			MakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// A one-element key array goes to doWorkAtOnce, and [0] reads the first record returned.
		Storage[] storage = makeNotOnHoldActionProcessor.doWorkAtOnce(
				storageKeyArray, eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
		return storage[0];
	}

	@Override
	public Storage[] makeNotOnHold(List<StorageKey> keyList,
			EventInfo eventInfo, MakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// The result is held as DataInfo[], unlike the other list overloads, which return the
		// processor's array directly.
		DataInfo[] returnData = makeNotOnHoldActionProcessor.doWorkAtOnce(
				storageKeyArray, eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
		Storage[] data = new Storage[returnData.length];
		// System.arraycopy checks each element's run-time type while copying into the new
		// Storage[], so an element that is not a Storage would raise ArrayStoreException.
		System.arraycopy(returnData, 0, data, 0, returnData.length);
		return data;
	}

	@Override
	public Storage makeEmpty(StorageKey key, EventInfo eventInfo,
			MakeEmptyInfo makeEmptyInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// A one-element key array goes to doWorkAtOnce with makeEmptyInfo, and [0] reads the first
		// record returned.
		Storage[] storage = makeEmptyActionProcessor.doWorkAtOnce(
				storageKeyArray, eventInfo, makeEmptyInfo, "makeEmpty");

		return storage[0];
	}

	@Override
	public Storage[] makeEmpty(List<StorageKey> keyList, EventInfo eventInfo,
			MakeEmptyInfo makeEmptyInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {

		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// Every key in the list is emptied with the same makeEmptyInfo.
		return makeEmptyActionProcessor.doWorkAtOnce(storageKeyArray,
				eventInfo, makeEmptyInfo, "makeEmpty");
	}

	@Override
	public Storage makeFull(StorageKey key, EventInfo eventInfo,
			MakeFullInfo makeFullInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// A one-element key array goes to doWorkAtOnce, and [0] reads the first record returned.
		Storage[] storage = makeFullActionProcessor.doWorkAtOnce(
				storageKeyArray, eventInfo, makeFullInfo, "makeFull");

		return storage[0];
	}

	@Override
	public Storage[] makeFull(List<StorageKey> keyList, EventInfo eventInfo,
			MakeFullInfo makeFullInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {

		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// One makeFullInfo is shared by all keys; the overload below takes one info per key
		// instead.
		return makeFullActionProcessor.doWorkAtOnce(storageKeyArray, eventInfo,
				makeFullInfo, "makeFull");
	}

	@Override
	public Storage[] makeFull(List<StorageKey> keyList, EventInfo eventInfo,
			List<MakeFullInfo> makeFullInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);

		// The two lists are copied separately and never compared here, so index pairing in
		// doWorkForBatch depends on the caller passing lists of equal length, for example two keys
		// with two infos.
		MakeFullInfo[] makeFullInfoArray = new MakeFullInfo[makeFullInfoList
				.size()];
		makeFullInfoArray = makeFullInfoList.toArray(makeFullInfoArray);

		return makeFullActionProcessor.doWorkForBatch(storageKeyArray,
				eventInfo, makeFullInfoArray, "makeFull");
	}

	@Override
	public Storage makeNotFull(StorageKey key, EventInfo eventInfo,
			MakeNotFullInfo makeNotFullInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// Like setEvent, this single form uses doWorkForBatch with a one-element info array,
		// whereas makeOnHold and makeEmpty use doWorkAtOnce for one key.
		MakeNotFullInfo[] MakeNotFullInfoArray = new MakeNotFullInfo[1];
		MakeNotFullInfoArray[0] = makeNotFullInfo;

		Storage[] storage = makeNotFullActionProcessor.doWorkForBatch(
				storageKeyArray, eventInfo, MakeNotFullInfoArray,
				"makeNotFull");
		return storage[0];
	}

	@Override
	public Storage[] makeNotFull(List<StorageKey> keyList, EventInfo eventInfo,
			MakeNotFullInfo makeNotFullInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// The same makeNotFullInfo is applied to every key in the list.
		return makeNotFullActionProcessor.doWorkAtOnce(storageKeyArray,
				eventInfo, makeNotFullInfo, "makeNotFull");
	}

	@Override
	public Storage[] makeNotFull(List<StorageKey> keyList, EventInfo eventInfo,
			List<MakeNotFullInfo> makeNotFullInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// The info list is copied into an array sized to that list, and it is paired with
		// storageKeyArray by index inside doWorkForBatch.
		MakeNotFullInfo[] makeNotFullInfoArray = new MakeNotFullInfo[makeNotFullInfoList
				.size()];
		makeNotFullInfoArray = makeNotFullInfoList.toArray(makeNotFullInfoArray);

		return makeNotFullActionProcessor.doWorkForBatch(storageKeyArray,
				eventInfo, makeNotFullInfoArray, "makeNotFull");
	}

	@Override
	public Storage setPacking(StorageKey key,
			EventInfo eventInfo,
			SetPackingInfo setPackingGroupInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[1];
		storageKeyArray[0] = key;
		// The action name handed to the processor is "setPackingGroup", not the method's own name,
		// so anything in the processor that uses that string sees setPackingGroup.
		Storage[] storage = setPackingActionProcessor.doWorkAtOnce(storageKeyArray, eventInfo,
				setPackingGroupInfo, "setPackingGroup");
		return storage[0];
	}

	@Override
	public Storage[] setPacking(List<StorageKey> keyList, EventInfo eventInfo,
			SetPackingInfo setPackingGroupInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		StorageKey[] storageKeyArray = new StorageKey[keyList.size()];
		storageKeyArray = keyList.toArray(storageKeyArray);
		// Shares one SetPackingInfo across all keys under the same "setPackingGroup" action name.
		return setPackingActionProcessor.doWorkAtOnce(storageKeyArray, eventInfo,
				setPackingGroupInfo, "setPackingGroup");
	}

	@Override
	public Storage remove(StorageKey key,
			EventInfo eventInfo,
			RemoveInfo removeInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// remove is the only action that calls doWork with a bare key and has no array or list
		// overload; the processor's single record is returned as is.
		return removeActionProcessor.doWork(key, eventInfo, removeInfo,
				"remove");
	}

}
