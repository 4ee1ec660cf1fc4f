/*
 * Carries out each durable action by putting the keys and action infos into arrays and handing
 * them, with the event info and an action name, to an ActionProcessor built for that action.
 * Single-item methods wrap their key and info in one-element arrays, call doWorkForBatch and
 * return element 0, so single and list requests share one path. List methods copy both lists to
 * arrays in list order. For setEvent, makeInUse, makeNotInUse, makeAvailable and makeNotAvailable,
 * a further overload passes one shared info to doWorkAtOnce instead. Create derives its keys from
 * each info's durable name and site name, while every other action takes keys from the caller. The
 * only state is the processor fields, assigned during field initialization.
 */
package com.welrilia.idm.wmspackage.durable.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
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

import org.springframework.stereotype.Service;

@Service("durableService")
public class DurableServiceImpl extends CommonServiceDAO<DurableKey, Durable> implements DurableService {

	/**
	 * Binds the entity class to Durable.class, so callers give only a condition string and its
	 * bind values to the inherited generic select.
	 */
	@Override
	public List<Durable> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		return select(condition, bindSet, Durable.class);
	}
	
	/**
	 * Each action has its own processor field because ActionProcessor is typed by the info class.
	 * Each is built during field initialization with this service, a CommonServiceDAO for Durable,
	 * so it exists before any action method runs.
	 */
	private ActionProcessor<DurableKey, Durable, CreateInfo> createActionProcessor = new ActionProcessor<DurableKey, Durable, CreateInfo>(this);

	/**
	 * Single create takes no key from the caller; the key is derived from the info, and the call
	 * goes through the same batch path as the list form.
	 */
	@Override
	public Durable create(EventInfo eventInfo, CreateInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Example: a CreateInfo naming durable D at site S is processed under key (D, S); only
		// those two fields go into the key.
		DurableKey[] keyArray = new DurableKey[1];
		DurableKey key = new DurableKey();
		key.setDurableName(createInfo.getDurableName());
		key.setSiteName(createInfo.getSiteName());
		keyArray[0] = key;
		CreateInfo[] createInfoArray = new CreateInfo[1];
		createInfoArray[0] = createInfo;
		// The batch result for one input is read at index 0 and returned as the created Durable.
		// The action name passed matches the method name, as in every processor call here.
		return createActionProcessor.doWorkForBatch(
				keyArray, eventInfo, createInfoArray, "create")[0];
	}

	@Override
	public Durable[] create(EventInfo eventInfo, List<CreateInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Key i is built from info i, so the key array and the info array stay aligned by index;
		// an empty list yields two zero-length arrays.
		DurableKey[] keyArray = new DurableKey[createInfoList.size()];
		for (int i = 0; i < keyArray.length; i++) {
			DurableKey key = new DurableKey();
			key.setDurableName(createInfoList.get(i).getDurableName());
			key.setSiteName(createInfoList.get(i).getSiteName());
			keyArray[i] = key;
		}
		// toArray with a zero-length typed array allocates a new array of the list's size and
		// copies the infos in list order.
		CreateInfo[] createInfoArray = new CreateInfo[0];
		createInfoArray = createInfoList.toArray(createInfoArray);
		return createActionProcessor.doWorkForBatch(keyArray, eventInfo, createInfoArray,
				"create");
	}

	/**
	 * Processor for removals, shared by the single and list remove methods.
	 */
	private ActionProcessor<DurableKey, Durable, RemoveInfo> removeActionProcessor = new ActionProcessor<DurableKey, Durable, RemoveInfo>(this);

	/**
	 * Unlike create, remove receives the key from the caller. The key and info are wrapped in
	 * one-element arrays, and element 0 of the batch result is returned.
	 */
	@Override
	public Durable remove(DurableKey key, EventInfo eventInfo,
			RemoveInfo removeInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		RemoveInfo[] removeInfoArray = new RemoveInfo[1];
		removeInfoArray[0] = removeInfo;
		return removeActionProcessor.doWorkForBatch(
				keyArray, eventInfo, removeInfoArray, "remove")[0];
	}

	@Override
	public Durable[] remove(List<DurableKey> keyList, EventInfo eventInfo,
			List<RemoveInfo> removeInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Keys and infos are converted separately in list order. This method does not compare the
		// two list sizes, so any pairing rule between them is left to the processor.
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		RemoveInfo[] removeInfoArray = new RemoveInfo[0];
		removeInfoArray = removeInfoList.toArray(removeInfoArray);
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray,
				"remove");
	}

	/**
	 * Processor for setEvent, used by all three overloads, including the shared-info form that
	 * calls doWorkAtOnce.
	 */
	private ActionProcessor<DurableKey, Durable, SetEventInfo> setEventActionProcessor = new ActionProcessor<DurableKey, Durable, SetEventInfo>(this);

	/**
	 * Same one-element wrapping as remove: the caller's key and info form arrays of length one,
	 * and the first result is returned.
	 */
	@Override
	public Durable setEvent(DurableKey key, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		SetEventInfo[] setEventInfoArray = new SetEventInfo[1];
		setEventInfoArray[0] = setEventInfo;
		return setEventActionProcessor.doWorkForBatch(
				keyArray, eventInfo, setEventInfoArray, "setEvent")[0];
	}

	/**
	 * Per-key form: info i in the list travels at index i of its array, at the same index as key
	 * i.
	 */
	@Override
	public Durable[] setEvent(List<DurableKey> keyList, EventInfo eventInfo,
			List<SetEventInfo> setEventInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray,
				"setEvent");
	}

	/**
	 * Shared-info form: one SetEventInfo is passed with the whole key array to doWorkAtOnce
	 * instead of building a per-key info array, so callers need not repeat the same info for every
	 * key.
	 */
	@Override
	public Durable[] setEvent(List<DurableKey> keyList, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo,
				"setEvent");
	}

	/**
	 * Processor for makeInUse; its three overloads follow the setEvent pattern of single, per-key
	 * list and one shared info.
	 */
	private ActionProcessor<DurableKey, Durable, MakeInUseInfo> makeInUseActionProcessor = new ActionProcessor<DurableKey, Durable, MakeInUseInfo>(this);

	@Override
	public Durable makeInUse(DurableKey key, EventInfo eventInfo,
			MakeInUseInfo makeInUseInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		MakeInUseInfo[] makeInUseInfoArray = new MakeInUseInfo[1];
		makeInUseInfoArray[0] = makeInUseInfo;
		return makeInUseActionProcessor.doWorkForBatch(
				keyArray, eventInfo, makeInUseInfoArray, "makeInUse")[0];
	}

	@Override
	public Durable[] makeInUse(List<DurableKey> keyList, EventInfo eventInfo,
			List<MakeInUseInfo> makeInUseInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeInUseInfo[] makeInUseInfoArray = new MakeInUseInfo[0];
		makeInUseInfoArray = makeInUseInfoList.toArray(makeInUseInfoArray);
		return makeInUseActionProcessor.doWorkForBatch(keyArray, eventInfo, makeInUseInfoArray,
				"makeInUse");
	}

	/**
	 * Takes one MakeInUseInfo for all keys and hands it to doWorkAtOnce with the converted key
	 * array.
	 */
	@Override
	public Durable[] makeInUse(List<DurableKey> keyList, EventInfo eventInfo,
			MakeInUseInfo makeInUseInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeInUseActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeInUseInfo,
				"makeInUse");
	}

	/**
	 * Processor for makeNotInUse, again with single, per-key list and shared-info overloads.
	 */
	private ActionProcessor<DurableKey, Durable, MakeNotInUseInfo> makeNotInUseActionProcessor = new ActionProcessor<DurableKey, Durable, MakeNotInUseInfo>(this);

	@Override
	public Durable makeNotInUse(DurableKey key, EventInfo eventInfo,
			MakeNotInUseInfo makeNotInUseInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		MakeNotInUseInfo[] makeNotInUseInfoArray = new MakeNotInUseInfo[1];
		makeNotInUseInfoArray[0] = makeNotInUseInfo;
		return makeNotInUseActionProcessor.doWorkForBatch(
				keyArray, eventInfo, makeNotInUseInfoArray, "makeNotInUse")[0];
	}

	@Override
	public Durable[] makeNotInUse(List<DurableKey> keyList,
			EventInfo eventInfo, List<MakeNotInUseInfo> makeNotInUseInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeNotInUseInfo[] makeNotInUseInfoArray = new MakeNotInUseInfo[0];
		// Infos are copied into a new array in list order, so index i lines up with key i from
		// keyList.
		makeNotInUseInfoArray = makeNotInUseInfoList
				.toArray(makeNotInUseInfoArray);
		return makeNotInUseActionProcessor.doWorkForBatch(keyArray, eventInfo,
				makeNotInUseInfoArray, "makeNotInUse");
	}

	@Override
	public Durable[] makeNotInUse(List<DurableKey> keyList,
			EventInfo eventInfo, MakeNotInUseInfo makeNotInUseInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		// The single MakeNotInUseInfo goes to doWorkAtOnce together with every key from the list.
		return makeNotInUseActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeNotInUseInfo, "makeNotInUse");
	}


	/**
	 * Processor for makeAvailable, used by its single, per-key list and shared-info overloads.
	 */
	private ActionProcessor<DurableKey, Durable, MakeAvailableInfo> makeAvailableActionProcessor = new ActionProcessor<DurableKey, Durable, MakeAvailableInfo>(this);

	@Override
	public Durable makeAvailable(DurableKey key, EventInfo eventInfo,
			MakeAvailableInfo makeAvailableInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		MakeAvailableInfo[] makeAvailableInfoArray = new MakeAvailableInfo[1];
		makeAvailableInfoArray[0] = makeAvailableInfo;
		return makeAvailableActionProcessor.doWorkForBatch(
				keyArray, eventInfo, makeAvailableInfoArray, "makeAvailable")[0];
	}

	@Override
	public Durable[] makeAvailable(List<DurableKey> keyList, EventInfo eventInfo,
			List<MakeAvailableInfo> makeAvailableInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeAvailableInfo[] makeAvailableInfoArray = new MakeAvailableInfo[0];
		makeAvailableInfoArray = makeAvailableInfoList.toArray(makeAvailableInfoArray);
		return makeAvailableActionProcessor.doWorkForBatch(keyArray, eventInfo,
				makeAvailableInfoArray, "makeAvailable");
	}

	/**
	 * Shared-info form: the key list becomes an array, and one MakeAvailableInfo is passed with it
	 * to doWorkAtOnce.
	 */
	@Override
	public Durable[] makeAvailable(List<DurableKey> keyList,
			EventInfo eventInfo, MakeAvailableInfo makeAvailableInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		return makeAvailableActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeAvailableInfo, "makeAvailable");
	}

	/**
	 * Processor for makeNotAvailable, the last action here that has a shared-info overload.
	 */
	private ActionProcessor<DurableKey, Durable, MakeNotAvailableInfo> makeNotAvailableActionProcessor = new ActionProcessor<DurableKey, Durable, MakeNotAvailableInfo>(this);

	@Override
	public Durable makeNotAvailable(DurableKey key, EventInfo eventInfo,
			MakeNotAvailableInfo makeNotAvailableInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		MakeNotAvailableInfo[] makeNotAvailableInfoArray = new MakeNotAvailableInfo[1];
		makeNotAvailableInfoArray[0] = makeNotAvailableInfo;
		// The extra parentheses around the call change nothing; index 0 of the one-element batch
		// result is returned.
		return (makeNotAvailableActionProcessor.doWorkForBatch(
				keyArray, eventInfo, makeNotAvailableInfoArray,
				"makeNotAvailable"))[0];
	}

	@Override
	public Durable[] makeNotAvailable(List<DurableKey> keyList,
			EventInfo eventInfo, List<MakeNotAvailableInfo> makeNotAvailableInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeNotAvailableInfo[] makeNotAvailableInfoArray = new MakeNotAvailableInfo[0];
		makeNotAvailableInfoArray = makeNotAvailableInfoList
				.toArray(makeNotAvailableInfoArray);
		return makeNotAvailableActionProcessor.doWorkForBatch(keyArray, eventInfo,
				makeNotAvailableInfoArray, "makeNotAvailable");
	}

	@Override
	public Durable[] makeNotAvailable(List<DurableKey> keyList,
			EventInfo eventInfo, MakeNotAvailableInfo makeNotAvailableInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		// One MakeNotAvailableInfo is shared across the whole key array through doWorkAtOnce.
		return makeNotAvailableActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeNotAvailableInfo, "makeNotAvailable");
	}

	/**
	 * Processor for setLocation, which here has only single and per-key list forms, both going
	 * through doWorkForBatch.
	 */
	private ActionProcessor<DurableKey, Durable, SetLocationInfo> setLocationActionProcessor = new ActionProcessor<DurableKey, Durable, SetLocationInfo>(this);

	@Override
	public Durable setLocation(DurableKey key, EventInfo eventInfo,
			SetLocationInfo setLocationInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		SetLocationInfo[] setLocationInfoArray = new SetLocationInfo[1];
		setLocationInfoArray[0] = setLocationInfo;
		return setLocationActionProcessor.doWorkForBatch(
				keyArray, eventInfo, setLocationInfoArray, "setLocation")[0];
	}

	/**
	 * Each SetLocationInfo is given per key by position; there is no overload taking one shared
	 * location info.
	 */
	@Override
	public Durable[] setLocation(List<DurableKey> keyList, EventInfo eventInfo,
			List<SetLocationInfo> setLocationInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		SetLocationInfo[] setLocationInfoArray = new SetLocationInfo[0];
		setLocationInfoArray = setLocationInfoList.toArray(setLocationInfoArray);
		return setLocationActionProcessor.doWorkForBatch(keyArray, eventInfo, setLocationInfoArray,
				"setLocation");
	}
	
	/**
	 * Processor for setPackingGroupQuantity, used by its single and per-key list forms, both going
	 * through doWorkForBatch.
	 */
	private ActionProcessor<DurableKey, Durable, SetPackingGroupQuantityInfo> setPackingGroupQuantityActionProcessor = new ActionProcessor<DurableKey, Durable, SetPackingGroupQuantityInfo>(this);

	@Override
	public Durable setPackingGroupQuantity(DurableKey key, EventInfo eventInfo,
			SetPackingGroupQuantityInfo setMaterailQuantityInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// The caller's key and quantity info are wrapped in one-element arrays, and the first
		// batch result is returned.
		DurableKey[] keyArray = new DurableKey[1];
		keyArray[0] = key;
		SetPackingGroupQuantityInfo[] setMaterailQuantityInfoArray = new SetPackingGroupQuantityInfo[1];
		setMaterailQuantityInfoArray[0] = setMaterailQuantityInfo;
		return setPackingGroupQuantityActionProcessor.doWorkForBatch(
				keyArray, eventInfo, setMaterailQuantityInfoArray, "setPackingGroupQuantity")[0];
	}

	@Override
	public Durable[] setPackingGroupQuantity(List<DurableKey> keyList, EventInfo eventInfo,
			List<SetPackingGroupQuantityInfo> setMaterailQuantityInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Keys and quantity infos are copied in list order, so key i and info i share index i when
		// passed to the processor.
		DurableKey[] keyArray = new DurableKey[0];
		keyArray = keyList.toArray(keyArray);
		SetPackingGroupQuantityInfo[] setMaterailQuantityInfoArray = new SetPackingGroupQuantityInfo[0];
		setMaterailQuantityInfoArray = setMaterailQuantityInfoList.toArray(setMaterailQuantityInfoArray);
		return setPackingGroupQuantityActionProcessor.doWorkForBatch(keyArray, eventInfo, setMaterailQuantityInfoArray,
				"setPackingGroupQuantity");
	}
}
