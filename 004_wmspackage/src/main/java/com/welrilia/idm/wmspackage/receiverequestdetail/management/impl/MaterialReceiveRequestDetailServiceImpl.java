/*
 * Exposes the receive-request-detail operations as a Spring service bean, and every public method
 * hands its arguments to its own ActionProcessor field, one field per operation. Each processor is
 * constructed with this service instance as its argument. Each operation has a single-key form
 * that passes one key, the event info and an operation-specific info to doWork, and a list form
 * that first copies its lists into arrays. A list form calls doWorkForBatch when each key comes
 * with its own info in a parallel list, and doWorkAtOnce when one info applies to every key. Every
 * call also passes a string equal to the calling public method's name, and nothing here imposes an
 * order between calls.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.MaterialReceiveRequestDetailService;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.CreateReceiveRequestDetailInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCanceledInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCompletedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailConfirmedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCreatedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailDecreaseInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailDecreaseReceivedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailHoldInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailIncreaseReceivedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailNotHoldInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailReceivingInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailReservedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailShipCompletedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailShippedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailUnCompletedInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailUnReceivingInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.RemoveRequestDetailInfo;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.SetEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "materialReceiveRequestDetailService", so name-based lookups
 * resolve to this class. The CommonServiceDAO superclass is typed on the detail key and entity,
 * and this same instance is what each processor below receives.
 */
@Service("materialReceiveRequestDetailService")
public class MaterialReceiveRequestDetailServiceImpl extends
		CommonServiceDAO<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail>
		implements MaterialReceiveRequestDetailService {
	/**
	 * Shared by both create overloads, which both pass the action name "create". Like every
	 * processor field, it is built while this bean is constructed, with this as its argument, so
	 * it exists before any public method can run.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, CreateReceiveRequestDetailInfo> createActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, CreateReceiveRequestDetailInfo>(this);

	/**
	 * Serves all three setEvent overloads. Per-key infos go through doWorkForBatch, and a single
	 * shared info goes through doWorkAtOnce.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, SetEventInfo> setEventActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, SetEventInfo>(this);

	/**
	 * Backs both remove forms. The list form pairs each key with its own RemoveRequestDetailInfo
	 * by position.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, RemoveRequestDetailInfo> removeActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, RemoveRequestDetailInfo>(
			this);

	/**
	 * Receiving and un-receiving each have a processor typed on their own info class, so the
	 * compiler rejects an info passed to the wrong one.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailReceivingInfo> makeReceivingActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailReceivingInfo>(
			this);
	/**
	 * The field keeps this spelling, while the action name it is given is "makeUnReceiving".
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailUnReceivingInfo> makeUnReceiveingActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailUnReceivingInfo>(
			this);
	/**
	 * The completed and uncompleted processors are driven only through doWork and doWorkAtOnce, so
	 * their list forms take one info for every key.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailCompletedInfo> makeCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailCompletedInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailUnCompletedInfo> makeUnCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailUnCompletedInfo>(
			this);
	/**
	 * The cancel, hold and not-hold processors also use only doWork and doWorkAtOnce and never
	 * doWorkForBatch.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailCanceledInfo> makeCanceledActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailCanceledInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailHoldInfo> makeHoldActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailHoldInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailNotHoldInfo> makeNotHoldActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailNotHoldInfo>(
			this);

	/**
	 * Unlike the processors above, the four quantity processors have list forms that take one info
	 * per key and call doWorkForBatch, so different keys can carry different infos in one call.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailIncreaseInfo> increaseRequestQuantityActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailIncreaseInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailDecreaseInfo> decreaseRequestQuantityActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailDecreaseInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailIncreaseReceivedInfo> increaseReceivedQuantityActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailIncreaseReceivedInfo>(
			this);
	/**
	 * The received-quantity pair mirrors the request-quantity pair above: each has its own info
	 * type and action name.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailDecreaseReceivedInfo> decreaseReceivedQuantityActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailDecreaseReceivedInfo>(
			this);

	/**
	 * The created, confirmed, reserved, shipped and ship-completed processors use doWork for one
	 * key and doWorkAtOnce with one shared info for a list.
	 */
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailCreatedInfo> makeCreatedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailCreatedInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailConfirmedInfo> makeConfirmedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailConfirmedInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailReservedInfo> makeReservedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailReservedInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailShippedInfo> makeShippedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailShippedInfo>(
			this);
	private ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailShipCompletedInfo> makeShipCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, MakeDetailShipCompletedInfo>(
			this);

	/**
	 * Passes the key, event info and create info straight to doWork with action "create" and
	 * returns the detail it gives back. Any NotFoundSignal, DuplicateNameSignal or
	 * FrameworkErrorSignal thrown there passes through to the caller.
	 */
	@Override
	public MaterialReceiveRequestDetail create(
			MaterialReceiveRequestDetailKey receiveRequestDetailKey,
			EventInfo eventInfo,
			CreateReceiveRequestDetailInfo receiveRequestDetailInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return createActionProcessor.doWork(receiveRequestDetailKey, eventInfo,
				receiveRequestDetailInfo, "create");
	}

	/**
	 * Creates several details in one batch call. The caller supplies no keys, because each key is
	 * built from the matching info.
	 */
	@Override
	public MaterialReceiveRequestDetail[] create(EventInfo eventInfo,
			List<CreateReceiveRequestDetailInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Sized to the list, so key i lines up with info i. An empty list yields zero-length
		// arrays, and a null list fails at size() with a NullPointerException before the processor
		// is reached.
		MaterialReceiveRequestDetailKey[] keyList = new MaterialReceiveRequestDetailKey[createInfoList
				.size()];
		for (int i = 0; i < createInfoList.size(); i++) {
			// Each key is made from the info's site name, receive request name and detail name, in
			// that order. For example, infos for details "D1" and "D2" under the same site and
			// request give two keys that differ only in the last part.
			keyList[i] = new MaterialReceiveRequestDetailKey(createInfoList
					.get(i).getSiteName(), createInfoList.get(i)
					.getReceiveRequestName(), createInfoList.get(i)
					.getReceiveRequestDetailName());
		}
		// This array is exactly the list's size, so toArray fills and returns this same array in
		// list order. It therefore matches keyList position by position.
		CreateReceiveRequestDetailInfo[] createInfoArray = new CreateReceiveRequestDetailInfo[createInfoList
				.size()];
		createInfoArray = createInfoList.toArray(createInfoArray);
		// Keys and infos reach doWorkForBatch as two arrays of equal length, and the detail array
		// the processor returns is returned as is.
		return createActionProcessor.doWorkForBatch(keyList, eventInfo,
				createInfoArray, "create");
	}

	/**
	 * Single-key form: passes the key, event info and SetEventInfo to doWork with action
	 * "setEvent".
	 */
	@Override
	public MaterialReceiveRequestDetail setEvent(
			MaterialReceiveRequestDetailKey receiveRequestDetailKey,
			EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return setEventActionProcessor.doWork(receiveRequestDetailKey,
				eventInfo, setEventInfo, "setEvent");
	}

	/**
	 * Per-key variant: each key has its own SetEventInfo at the same list position, and both
	 * arrays go to doWorkForBatch.
	 */
	@Override
	public MaterialReceiveRequestDetail[] setEvent(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			List<SetEventInfo> setEventInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// A zero-length seed makes toArray allocate a fresh array of the list's size. Unlike the
		// batch create, the caller provides the keys here.
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[0];
		keyArray = keyList.toArray(keyArray);

		// The same zero-length seed is used, and the info array keeps the order of
		// setEventInfoList, so info i stays paired with key i.
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		// Nothing here compares the sizes of the two lists. Both arrays are handed over as they
		// are.
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo,
				setEventInfoArray, "setEvent");
	}

	/**
	 * Shared-info variant: one SetEventInfo applies to every key, so it goes to doWorkAtOnce as a
	 * single object rather than an array.
	 */
	@Override
	public MaterialReceiveRequestDetail[] setEvent(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Pre-sized to the key count, so toArray fills this array in place and returns it.
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				setEventInfo, "setEvent");
	}

	/**
	 * Passes the key, event info and RemoveRequestDetailInfo to doWork with action "remove". It is
	 * the only method here whose throws clause omits DuplicateNameSignal.
	 */
	@Override
	public MaterialReceiveRequestDetail remove(
			MaterialReceiveRequestDetailKey receiveRequestDetailKey,
			EventInfo eventInfo,
			RemoveRequestDetailInfo removeRequestDetailInfo)
			throws NotFoundSignal, FrameworkErrorSignal {
		return removeActionProcessor.doWork(receiveRequestDetailKey, eventInfo,
				removeRequestDetailInfo, "remove");
	}

	/**
	 * Batch removal with one RemoveRequestDetailInfo per key. Unlike the single form, this one
	 * also declares DuplicateNameSignal.
	 */
	@Override
	public MaterialReceiveRequestDetail[] remove(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			List<RemoveRequestDetailInfo> removeRequestDetailList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Zero-length seeds let toArray size both arrays. Order is kept, so item i of
		// removeRequestDetailList goes with key i.
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[0];
		keyArray = keyList.toArray(keyArray);

		RemoveRequestDetailInfo[] removeInfoArray = new RemoveRequestDetailInfo[0];
		removeInfoArray = removeRequestDetailList.toArray(removeInfoArray);
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo,
				removeInfoArray, "remove");
	}

	/**
	 * Single-key form: calls doWork with the action name "makeReceiving", the same as the method
	 * name.
	 */
	@Override
	public MaterialReceiveRequestDetail makeReceiving(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailReceivingInfo makeDetailReceivingInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeReceivingActionProcessor.doWork(key, eventInfo,
				makeDetailReceivingInfo, "makeReceiving");
	}

	/**
	 * Applies the receiving action to every listed key with one shared info through doWorkAtOnce.
	 * An empty key list gives a zero-length key array.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeReceiving(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailReceivingInfo makeDetailReceivingInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// This array has the exact size, so toArray fills it in place and returns it.
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeReceivingActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailReceivingInfo, "makeReceiving");
	}

	/**
	 * Single-key form: routes through makeUnReceiveingActionProcessor with action
	 * "makeUnReceiving".
	 */
	@Override
	public MaterialReceiveRequestDetail makeUnReceiving(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailUnReceivingInfo makeDetailUnReceivingInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnReceiveingActionProcessor.doWork(key, eventInfo,
				makeDetailUnReceivingInfo, "makeUnReceiving");
	}

	/**
	 * List form: one shared MakeDetailUnReceivingInfo goes to doWorkAtOnce together with all the
	 * keys.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeUnReceiving(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailUnReceivingInfo makeDetailUnReceivingInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeUnReceiveingActionProcessor.doWorkAtOnce(keyArray,
				eventInfo, makeDetailUnReceivingInfo, "makeUnReceiving");
	}

	/**
	 * Single-key form: calls doWork with action "makeCompleted".
	 */
	@Override
	public MaterialReceiveRequestDetail makeCompleted(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailCompletedInfo makeDetailCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeCompletedActionProcessor.doWork(key, eventInfo,
				makeDetailCompletedInfo, "makeCompleted");
	}

	/**
	 * List form with one shared info. For example, three keys and one info become a three-element
	 * key array plus that one info object.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeCompleted(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailCompletedInfo makeDetailCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailCompletedInfo, "makeCompleted");
	}

	/**
	 * Single-key form: calls doWork with action "makeUnCompleted".
	 */
	@Override
	public MaterialReceiveRequestDetail makeUnCompleted(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailUnCompletedInfo makeDetailUnCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnCompletedActionProcessor.doWork(key, eventInfo,
				makeDetailUnCompletedInfo, "makeUnCompleted");
	}

	/**
	 * List form: the keys share one MakeDetailUnCompletedInfo and are passed to doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeUnCompleted(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailUnCompletedInfo makeDetailUnCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailUnCompletedInfo, "makeUnCompleted");
	}

	/**
	 * Single-key form: calls doWork with action "makeCanceled".
	 */
	@Override
	public MaterialReceiveRequestDetail makeCanceled(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailCanceledInfo makeDetailCanceledInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeCanceledActionProcessor.doWork(key, eventInfo,
				makeDetailCanceledInfo, "makeCanceled");
	}

	/**
	 * List form: every listed key gets the same info through doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeCanceled(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailCanceledInfo makeDetailCanceledInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeCanceledActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailCanceledInfo, "makeCanceled");
	}

	/**
	 * The action name is "makeOnHold", while the processor and info types use the word Hold.
	 */
	@Override
	public MaterialReceiveRequestDetail makeOnHold(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailHoldInfo makeDetailHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeHoldActionProcessor.doWork(key, eventInfo,
				makeDetailHoldInfo, "makeOnHold");
	}

	/**
	 * List form: every listed key gets one shared MakeDetailHoldInfo.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeOnHold(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailHoldInfo makeDetailHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailHoldInfo, "makeOnHold");
	}

	/**
	 * Single-key form: goes through makeNotHoldActionProcessor with action "makeNotOnHold".
	 */
	@Override
	public MaterialReceiveRequestDetail makeNotOnHold(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailNotHoldInfo makeDetailNotHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeNotHoldActionProcessor.doWork(key, eventInfo,
				makeDetailNotHoldInfo, "makeNotOnHold");
	}

	/**
	 * List form: one shared info and the key array go to doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeNotOnHold(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailNotHoldInfo makeDetailNotHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeNotHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailNotHoldInfo, "makeNotOnHold");
	}

	/**
	 * Single-key form: passes the info unchanged to doWork with action "increaseRequestQuantity".
	 */
	@Override
	public MaterialReceiveRequestDetail increaseRequestQuantity(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailIncreaseInfo increaseQuantityInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return increaseRequestQuantityActionProcessor.doWork(key, eventInfo,
				increaseQuantityInfo, "increaseRequestQuantity");
	}

	/**
	 * Quantity list forms take one info per key. For example, two keys with two different infos
	 * are handled in a single doWorkForBatch call.
	 */
	@Override
	public MaterialReceiveRequestDetail[] increaseRequestQuantity(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			List<MakeDetailIncreaseInfo> makeDetailIncreaseInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Both arrays are sized from their own lists. Nothing here checks that the two lists have
		// the same length.
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);

		MakeDetailIncreaseInfo[] increaseQuantityInfoArray = new MakeDetailIncreaseInfo[makeDetailIncreaseInfoList
				.size()];
		increaseQuantityInfoArray = makeDetailIncreaseInfoList
				.toArray(increaseQuantityInfoArray);
		return increaseRequestQuantityActionProcessor.doWorkForBatch(keyArray,
				eventInfo, increaseQuantityInfoArray, "increaseRequestQuantity");
	}

	/**
	 * Single-key form: calls doWork with action "decreaseRequestQuantity".
	 */
	@Override
	public MaterialReceiveRequestDetail decreaseRequestQuantity(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailDecreaseInfo decreaseQuantityInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return decreaseRequestQuantityActionProcessor.doWork(key, eventInfo,
				decreaseQuantityInfo, "decreaseRequestQuantity");
	}

	/**
	 * List form: per-key MakeDetailDecreaseInfo items go through doWorkForBatch, paired with keys
	 * by position.
	 */
	@Override
	public MaterialReceiveRequestDetail[] decreaseRequestQuantity(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			List<MakeDetailDecreaseInfo> makeDetailDecreaseInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);

		// This array holds the MakeDetailDecreaseInfo items in list order, whatever its name
		// suggests.
		MakeDetailDecreaseInfo[] increaseQuantityInfoArray = new MakeDetailDecreaseInfo[makeDetailDecreaseInfoList
				.size()];
		increaseQuantityInfoArray = makeDetailDecreaseInfoList
				.toArray(increaseQuantityInfoArray);
		return decreaseRequestQuantityActionProcessor.doWorkForBatch(keyArray,
				eventInfo, increaseQuantityInfoArray, "decreaseRequestQuantity");
	}

	/**
	 * Single-key form: calls doWork with action "increaseReceivedQuantity".
	 */
	@Override
	public MaterialReceiveRequestDetail increaseReceivedQuantity(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailIncreaseReceivedInfo makeDetailIncreaseReceivedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return increaseReceivedQuantityActionProcessor.doWork(key, eventInfo,
				makeDetailIncreaseReceivedInfo, "increaseReceivedQuantity");
	}

	/**
	 * List form: per-key MakeDetailIncreaseReceivedInfo items are batched through doWorkForBatch.
	 */
	@Override
	public MaterialReceiveRequestDetail[] increaseReceivedQuantity(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			List<MakeDetailIncreaseReceivedInfo> makeDetailIncreaseReceivedInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);

		MakeDetailIncreaseReceivedInfo[] increaseQuantityInfoArray = new MakeDetailIncreaseReceivedInfo[makeDetailIncreaseReceivedInfoList
				.size()];
		increaseQuantityInfoArray = makeDetailIncreaseReceivedInfoList
				.toArray(increaseQuantityInfoArray);
		return increaseReceivedQuantityActionProcessor.doWorkForBatch(keyArray,
				eventInfo, increaseQuantityInfoArray, "increaseReceivedQuantity");
	}

	/**
	 * Single-key form: calls doWork with action "decreaseReceivedQuantity".
	 */
	@Override
	public MaterialReceiveRequestDetail decreaseReceivedQuantity(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailDecreaseReceivedInfo makeDetailDecreaseReceivedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return decreaseReceivedQuantityActionProcessor.doWork(key, eventInfo,
				makeDetailDecreaseReceivedInfo, "decreaseReceivedQuantity");
	}

	/**
	 * List form with per-key infos. The list parameter keeps its capitalized name
	 * MakeDetailDecreaseReceivedInfoList.
	 */
	@Override
	public MaterialReceiveRequestDetail[] decreaseReceivedQuantity(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			List<MakeDetailDecreaseReceivedInfo> MakeDetailDecreaseReceivedInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);

		// This array holds the MakeDetailDecreaseReceivedInfo items in list order, so item i goes
		// with key i.
		MakeDetailDecreaseReceivedInfo[] increaseQuantityInfoArray = new MakeDetailDecreaseReceivedInfo[MakeDetailDecreaseReceivedInfoList
				.size()];
		increaseQuantityInfoArray = MakeDetailDecreaseReceivedInfoList
				.toArray(increaseQuantityInfoArray);
		return decreaseReceivedQuantityActionProcessor.doWorkForBatch(keyArray,
				eventInfo, increaseQuantityInfoArray, "decreaseReceivedQuantity");
	}

	/**
	 * Single-key form: calls doWork with action "makeCreated".
	 */
	@Override
	public MaterialReceiveRequestDetail makeCreated(
			MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailCreatedInfo makeDetailCreatedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeCreatedActionProcessor.doWork(key, eventInfo,
				makeDetailCreatedInfo, "makeCreated");
	}

	/**
	 * List form: one shared MakeDetailCreatedInfo goes with the whole key array to doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeCreated(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailCreatedInfo makeDetailCreatedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeCreatedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailCreatedInfo, "makeCreated");
	}

	/**
	 * Single-key form: calls doWork with action "makeConfirmed".
	 */
	@Override
	public MaterialReceiveRequestDetail makeConfirmed(MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailConfirmedInfo makeDetailConfirmedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeConfirmedActionProcessor.doWork(key, eventInfo,
				 makeDetailConfirmedInfo, "makeConfirmed");
	}

	/**
	 * List form: all listed keys share one MakeDetailConfirmedInfo.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeConfirmed(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailConfirmedInfo makeDetailConfirmedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeConfirmedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailConfirmedInfo, "makeConfirmed");
	}

	/**
	 * Single-key form: calls doWork with action "makeReserved".
	 */
	@Override
	public MaterialReceiveRequestDetail makeReserved(MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailReservedInfo makeDetailReservedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeReservedActionProcessor.doWork(key, eventInfo,
				 makeDetailReservedInfo, "makeReserved");
	}

	/**
	 * List form: every listed key runs under one shared MakeDetailReservedInfo.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeReserved(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailReservedInfo makeDetailReservedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeReservedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailReservedInfo, "makeReserved");
	}

	/**
	 * Single-key form: calls doWork with action "makeShipped".
	 */
	@Override
	public MaterialReceiveRequestDetail makeShipped(MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailShippedInfo makeDetailShippedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeShippedActionProcessor.doWork(key, eventInfo,
				 makeDetailShippedInfo, "makeShipped");
	}

	/**
	 * List form: the key array and one MakeDetailShippedInfo go to doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeShipped(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailShippedInfo makeDetailShippedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeShippedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailShippedInfo, "makeShipped");
	}

	/**
	 * Single-key form: calls doWork with action "makeShipCompleted".
	 */
	@Override
	public MaterialReceiveRequestDetail makeShipCompleted(MaterialReceiveRequestDetailKey key, EventInfo eventInfo,
			MakeDetailShipCompletedInfo makeDetailShipCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeShipCompletedActionProcessor.doWork(key, eventInfo,
				 makeDetailShipCompletedInfo, "makeShipCompleted");
	}

	/**
	 * List form: the keys become an exact-size array, which goes with the event info and the
	 * single shared info to doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequestDetail[] makeShipCompleted(
			List<MaterialReceiveRequestDetailKey> keyList, EventInfo eventInfo,
			MakeDetailShipCompletedInfo makeDetailShipCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestDetailKey[] keyArray = new MaterialReceiveRequestDetailKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		return makeShipCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeDetailShipCompletedInfo, "makeShipCompleted");
	}
}
