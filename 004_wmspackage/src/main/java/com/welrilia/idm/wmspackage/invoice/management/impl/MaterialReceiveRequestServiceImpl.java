/*
 * Provides create, remove, event-setting and state-change actions on MaterialReceiveRequest
 * records by handing each call to a typed ActionProcessor bound to this CommonServiceDAO. Each
 * action has a single-key form that calls doWork and a list form that first turns its lists into
 * arrays. Create, remove and the per-key setEvent list form pair one info object with each key
 * through doWorkForBatch, while the other list forms share one info object across all keys through
 * doWorkAtOnce. Each call passes the key or keys, the caller's EventInfo, the info object and an
 * action name string equal to the public method name.
 */
package com.welrilia.idm.wmspackage.invoice.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.invoice.management.MaterialReceiveRequestService;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.CreateReceiveRequestInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCanceledInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeConfirmedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCreatedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeReceivingInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeResrvedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeShipCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeShippedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnConfirmedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnReceivingInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnResrvedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnShipCompletedInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.RemoveReceiveRequestInfo;
import com.welrilia.idm.wmspackage.invoice.management.info.SetEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name materialReceiveRequestService and acts as its own DAO, since
 * every processor below receives this instance at construction. Its only fields are those
 * processors, so calls share no state here beyond them.
 */
@Service("materialReceiveRequestService")
public class MaterialReceiveRequestServiceImpl extends CommonServiceDAO<MaterialReceiveRequestKey, MaterialReceiveRequest> implements MaterialReceiveRequestService {
	
	/**
	 * One processor per action, each typed to that action's info class, so an info object of the
	 * wrong kind cannot reach a processor. All are built during field initialisation with this,
	 * before any method can run.
	 */
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, CreateReceiveRequestInfo> createActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, CreateReceiveRequestInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, RemoveReceiveRequestInfo> removeActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, RemoveReceiveRequestInfo>(this);
	
	/**
	 * Used by all three setEvent overloads: per-key infos go through doWorkForBatch and a shared
	 * info through doWorkAtOnce.
	 */
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, SetEventInfo> setEventActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, SetEventInfo>(this);;
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeResrvedInfo> makeResrvedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeResrvedInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnResrvedInfo> makeUnResrvedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnResrvedInfo> ( this );
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeConfirmedInfo> makeConfirmedActionProcessor= new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeConfirmedInfo> ( this );
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnConfirmedInfo> makeUnConfirmedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnConfirmedInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeShipCompletedInfo> makeShipCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeShipCompletedInfo> ( this );
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnShipCompletedInfo> makeUnShipCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnShipCompletedInfo> ( this );
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeReceivingInfo> makeReceivingActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeReceivingInfo> ( this );
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnReceivingInfo> makeUnReceivingActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnReceivingInfo> (this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeCompletedInfo> makeCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeCompletedInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnCompletedInfo> makeUnCompletedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeUnCompletedInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeCanceledInfo> makeCanceledActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeCanceledInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeCreatedInfo> makeCreatedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeCreatedInfo>(this);
	
	private ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeShippedInfo> makeShippedActionProcessor = new ActionProcessor<MaterialReceiveRequestKey, MaterialReceiveRequest, MakeShippedInfo>(this);

	/**
	 * Derives the key from the info object, not from a caller-supplied key, so the new record's
	 * identity is always the info's site name plus receive request name.
	 */
	@Override
	public MaterialReceiveRequest create(EventInfo eventInfo,
			CreateReceiveRequestInfo receiveRequestInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// For example, an info with site S1 and name R7 is handled under key (S1, R7), and the
		// action name "create" travels with it.
		return createActionProcessor.doWork(new MaterialReceiveRequestKey(receiveRequestInfo.getSiteName(), receiveRequestInfo.getReceiveRequestName()), eventInfo, receiveRequestInfo, "create");
	}

	/**
	 * Batch counterpart of create, which keeps keys and infos aligned by index before handing both
	 * arrays over in one doWorkForBatch call.
	 */
	@Override
	public MaterialReceiveRequest[] create(
			EventInfo eventInfo,
			List<CreateReceiveRequestInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Sized to the list so that slot i can be filled directly in the loop below.
		MaterialReceiveRequestKey[] keyList = new MaterialReceiveRequestKey[createInfoList.size()];
		// Builds the key for position i from info i, so keyList[i] always describes
		// createInfoList.get(i); with infos (S1, R1) and (S1, R2), keyList holds (S1, R1) then
		// (S1, R2) in that order. An empty list gives empty arrays, and a null list throws
		// NullPointerException at size().
		for (int i = 0; i < createInfoList.size(); i++) {
			keyList[i] = new MaterialReceiveRequestKey(createInfoList.get(i).getSiteName(), createInfoList.get(i).getReceiveRequestName());
		}
		// Presized to the list length, so List.toArray fills and returns this same array rather
		// than allocating another; the reassignment keeps the code correct either way.
		CreateReceiveRequestInfo[] createInfoArray = new CreateReceiveRequestInfo[createInfoList.size()];
		createInfoArray = createInfoList.toArray(createInfoArray);
		// Keys and infos reach the processor in the same order as the caller's list.
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");
	}

	/**
	 * Single removal; the record doWork returns is discarded, and unlike the batch form this
	 * signature does not declare DuplicateNameSignal.
	 */
	@Override
	public void remove(MaterialReceiveRequestKey key, EventInfo eventInfo,
			RemoveReceiveRequestInfo removeReceiveRequestInfo)
			throws NotFoundSignal, FrameworkErrorSignal {
		// The caller supplies the key directly, unlike create, which builds it from the info.
		removeActionProcessor.doWork(key, eventInfo, removeReceiveRequestInfo, "remove");
	}

	/**
	 * Batch removal that returns whatever array doWorkForBatch yields, while the single form
	 * returns nothing.
	 */
	@Override
	public MaterialReceiveRequest[] remove(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			List<RemoveReceiveRequestInfo> removeReceiveRequestInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// A zero-length array only supplies the element type; toArray allocates a new array of the
		// list's size, for example length 3 for three keys, and returns it, hence the
		// reassignment.
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		// Converted the same way as the keys; neither this method nor the array code compares the
		// two lengths, so the caller's lists reach the processor exactly as given.
		RemoveReceiveRequestInfo[] removeInfoArray = new RemoveReceiveRequestInfo[0];
		removeInfoArray = removeReceiveRequestInfoList.toArray(removeInfoArray);
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
	}

	/**
	 * Applies one SetEventInfo to one record through doWork under the action name "setEvent".
	 */
	@Override
	public MaterialReceiveRequest setEvent(MaterialReceiveRequestKey key,
			EventInfo eventInfo, SetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return setEventActionProcessor.doWork(key, eventInfo, setEventInfo, "setEvent");
	}

	/**
	 * Per-key form: each key has its own SetEventInfo, so the two lists go through doWorkForBatch
	 * as parallel arrays.
	 */
	@Override
	public MaterialReceiveRequest[] setEvent(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			List<SetEventInfo> setEventInfoList) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Zero-length arrays again only fix the element types; toArray returns newly allocated
		// arrays sized to each list.
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo,
				setEventInfoArray, "setEvent");
	}

	/**
	 * Shared-info form: one SetEventInfo applies to every key, so it goes through doWorkAtOnce
	 * instead of doWorkForBatch.
	 */
	@Override
	public MaterialReceiveRequest[] setEvent(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			SetEventInfo setEventInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Presized to keyList.size(), so toArray writes into and returns this array; for an empty
		// list it stays at length zero.
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
	}

	/**
	 * Single-key reservation action passed to doWork under the name "makeResrved".
	 */
	@Override
	public MaterialReceiveRequest makeResrved(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeResrvedInfo makeResrvedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeResrvedActionProcessor.doWork(key, eventInfo,
				makeResrvedInfo, "makeResrved");
	}

	/**
	 * The makeOnHoldInfo parameter is a MakeResrvedInfo and is shared by every key in the list.
	 */
	@Override
	public MaterialReceiveRequest[] makeResrved(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeResrvedInfo makeOnHoldInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Same presized conversion that each of the list forms below repeats before calling
		// doWorkAtOnce.
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeResrvedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeOnHoldInfo, "makeResrved");
	}

	/**
	 * Single-key counterpart to makeResrved, using its own processor and the name "makeUnResrved".
	 */
	@Override
	public MaterialReceiveRequest makeUnResrved(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeUnResrvedInfo makeUnResrvedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnResrvedActionProcessor.doWork(key, eventInfo,
				makeUnResrvedInfo, "makeUnResrved");
	}

	/**
	 * One MakeUnResrvedInfo applies to all listed keys through doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequest[] makeUnResrved(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeUnResrvedInfo makeUnResrvedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeUnResrvedActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				makeUnResrvedInfo, "makeUnResrved");
	}

	/**
	 * Single-key confirm action handled by makeConfirmedActionProcessor.
	 */
	@Override
	public MaterialReceiveRequest makeConfirmed(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeConfirmedInfo makeConfirmedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeConfirmedActionProcessor.doWork(key, eventInfo, makeConfirmedInfo, "makeConfirmed");
	}

	/**
	 * List form of makeConfirmed; every key shares the same MakeConfirmedInfo.
	 */
	@Override
	public MaterialReceiveRequest[] makeConfirmed(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeConfirmedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeConfirmedInfo, "makeConfirmed");
	}

	/**
	 * Single-key form paired with makeConfirmed, with its own info type and action name.
	 */
	@Override
	public MaterialReceiveRequest makeUnConfirmed(
			MaterialReceiveRequestKey key, EventInfo eventInfo,
			MakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnConfirmedActionProcessor.doWork(key, eventInfo, makeUnConfirmedInfo, "makeUnConfirmed");
	}

	/**
	 * One MakeUnConfirmedInfo is applied to every listed key in one doWorkAtOnce call.
	 */
	@Override
	public MaterialReceiveRequest[] makeUnConfirmed(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeUnConfirmedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnConfirmedInfo, "makeUnConfirmed");
	}

	/**
	 * Single-key ship-completed action passed to doWork as "makeShipCompleted".
	 */
	@Override
	public MaterialReceiveRequest makeShipCompleted(
			MaterialReceiveRequestKey key, EventInfo eventInfo,
			MakeShipCompletedInfo makeShipCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		return makeShipCompletedActionProcessor.doWork(key, eventInfo, makeShipCompletedInfo, "makeShipCompleted");
	}

	/**
	 * List form sharing one MakeShipCompletedInfo across all keys.
	 */
	@Override
	public MaterialReceiveRequest[] makeShipCompleted(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeShipCompletedInfo makeShipCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeShipCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeShipCompletedInfo, "makeShipCompleted");
	}

	/**
	 * Single-key counterpart to makeShipCompleted, routed to its own processor.
	 */
	@Override
	public MaterialReceiveRequest makeUnShipCompleted(
			MaterialReceiveRequestKey key, EventInfo eventInfo,
			MakeUnShipCompletedInfo makeUnShipCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnShipCompletedActionProcessor.doWork(key, eventInfo, makeUnShipCompletedInfo, "makeUnShipCompleted");
	}

	/**
	 * All keys share one MakeUnShipCompletedInfo; the list is converted with the presized toArray
	 * pattern first.
	 */
	@Override
	public MaterialReceiveRequest[] makeUnShipCompleted(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeUnShipCompletedInfo makeUnShipCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray); 
		return makeUnShipCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnShipCompletedInfo, "makeUnShipCompleted");
	}

	/**
	 * Single-key receiving action passed to doWork as "makeReceiving".
	 */
	@Override
	public MaterialReceiveRequest makeReceiving(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeReceivingInfo makeReceivingInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeReceivingActionProcessor.doWork(key, eventInfo, makeReceivingInfo, "makeReceiving");
	}

	/**
	 * List form with one shared MakeReceivingInfo for every key.
	 */
	@Override
	public MaterialReceiveRequest[] makeReceiving(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeReceivingInfo makeReceivingInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeReceivingActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeReceivingInfo, "makeReceiving");
	}

	/**
	 * Single-key counterpart to makeReceiving, using makeUnReceivingActionProcessor.
	 */
	@Override
	public MaterialReceiveRequest makeUnReceiving(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeUnReceivingInfo makeUnReceivingInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnReceivingActionProcessor.doWork(key, eventInfo, makeUnReceivingInfo, "makeUnReceiving");
	}

	/**
	 * One MakeUnReceivingInfo covers the whole key list in a single doWorkAtOnce call.
	 */
	@Override
	public MaterialReceiveRequest[] makeUnReceiving(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeUnReceivingInfo makeUnReceivingInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeUnReceivingActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnReceivingInfo, "makeUnReceiving");
	}

	/**
	 * Single-key completion action passed to doWork as "makeCompleted".
	 */
	@Override
	public MaterialReceiveRequest makeCompleted(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeCompletedActionProcessor.doWork(key, eventInfo, makeCompletedInfo, "makeCompleted");
	}

	/**
	 * List form of makeCompleted; the info is shared rather than given per key.
	 */
	@Override
	public MaterialReceiveRequest[] makeCompleted(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeCompletedInfo makeCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCompletedInfo, "makeCompleted");
	}

	/**
	 * Single-key counterpart to makeCompleted, with its own info type and processor.
	 */
	@Override
	public MaterialReceiveRequest makeUnCompleted(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeUnCompletedInfo makeUnCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnCompletedActionProcessor.doWork(key, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
	}

	/**
	 * One MakeUnCompletedInfo is applied to every key through doWorkAtOnce.
	 */
	@Override
	public MaterialReceiveRequest[] makeUnCompleted(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
	}

	/**
	 * Single-key cancel action passed to doWork as "makeCanceled".
	 */
	@Override
	public MaterialReceiveRequest makeCanceled(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeCanceledInfo makeCanceledInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeCanceledActionProcessor.doWork(key, eventInfo, makeCanceledInfo, "makeCanceled");
	}

	/**
	 * List form sharing one MakeCanceledInfo across all listed keys.
	 */
	@Override
	public MaterialReceiveRequest[] makeCanceled(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeCanceledInfo makeCanceledInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeCanceledActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCanceledInfo, "makeCanceled");
	}

	/**
	 * Single-key action sent to makeCreatedActionProcessor; it takes an existing key, unlike
	 * create, which builds its key from the info.
	 */
	@Override
	public MaterialReceiveRequest makeCreated(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeCreatedInfo makeCreatedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeCreatedActionProcessor.doWork(key, eventInfo, makeCreatedInfo, "makeCreated");
	}

	/**
	 * One MakeCreatedInfo is shared by every key in the list.
	 */
	@Override
	public MaterialReceiveRequest[] makeCreated(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeCreatedInfo makeCreatedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeCreatedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCreatedInfo, "makeCreated");
	}

	/**
	 * Single-key shipped action passed to doWork as "makeShipped".
	 */
	@Override
	public MaterialReceiveRequest makeShipped(MaterialReceiveRequestKey key,
			EventInfo eventInfo, MakeShippedInfo makeShippedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeShippedActionProcessor.doWork(key, eventInfo, makeShippedInfo, "makeShipped");
	}

	/**
	 * List form of makeShipped; the single MakeShippedInfo applies to each key.
	 */
	@Override
	public MaterialReceiveRequest[] makeShipped(
			List<MaterialReceiveRequestKey> keyList, EventInfo eventInfo,
			MakeShippedInfo makeShippedInfo) throws NotFoundSignal,
			DuplicateNameSignal, FrameworkErrorSignal {
		// Presized so toArray reuses this array; an empty keyList yields a zero-length array
		// handed straight to doWorkAtOnce.
		MaterialReceiveRequestKey[] keyArray = new MaterialReceiveRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeShippedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeShippedInfo, "makeShipped");
	}

}
