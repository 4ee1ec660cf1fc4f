package com.welrilia.idm.wmspackage.productshiprequest.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestService;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequest;
import com.welrilia.idm.wmspackage.productshiprequest.management.data.ProductShipRequestKey;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeConfirmedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeReservedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnConfirmedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.MakeUnReservedInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.productshiprequest.management.info.SetEventInfo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Spring registers this bean under the name "productShipRequestService", so lookups by name depend
 * on this exact string. The class extends CommonServiceDAO bound to ProductShipRequestKey and
 * ProductShipRequest. That base class supplies the generic select and delete used below, and it is
 * the object each action processor receives.
 */
@Service("productShipRequestService")
public class ProductShipRequestServiceImpl extends CommonServiceDAO<ProductShipRequestKey,
		ProductShipRequest> implements ProductShipRequestService {

	/**
	 * Each action has its own processor, typed on its own info class, so the compiler rejects a
	 * call such as passing a RemoveInfo to the create processor. Every processor gets this service
	 * as its constructor argument. Field initializers run before any constructor body, so the
	 * processors exist as soon as the instance does.
	 */
	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, CreateInfo>
			createActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, CreateInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, RemoveInfo>
			removeActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, RemoveInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, SetEventInfo>
			setEventActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, SetEventInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, MakeReservedInfo>
			makeReservedActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, MakeReservedInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, MakeUnReservedInfo>
			makeUnReservedActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, MakeUnReservedInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, MakeCompletedInfo>
			makeCompletedActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, MakeCompletedInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, MakeUnCompletedInfo>
			makeUnCompletedActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, MakeUnCompletedInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, MakeConfirmedInfo>
			makeConfirmedActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, MakeConfirmedInfo>(this);

	private ActionProcessor<ProductShipRequestKey, ProductShipRequest, MakeUnConfirmedInfo>
			makeUnConfirmedActionProcessor = new ActionProcessor<ProductShipRequestKey,
					ProductShipRequest, MakeUnConfirmedInfo>(this);

	/**
	 * selects data objects by condition directly
	 * 
	 * @param condition
	 *            condition of selecting data objects
	 * @param bindSet
	 *            bind parameters
	 * @return
	 * @throws NotFoundSignal
	 * @throws IDMFrameDBErrorSignal
	 */
	@Override
	public List<ProductShipRequest> select(String condition, Object[] bindSet)
			throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Delegates to the inherited overload with the entity class, so results come back as
		// ProductShipRequest objects. The condition text is passed on unchanged, and the values it
		// refers to travel separately in bindSet.
		return select(condition, bindSet, ProductShipRequest.class);
	}

	/**
	 * delete data objects by condition directly
	 * 
	 * @param condition
	 *            condition of delete data objects
	 * @param bindSet
	 *            bind parameters
	 * @return
	 * @throws NotFoundSignal
	 * @throws IDMFrameDBErrorSignal
	 */
	@Override
	public int delete(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal {
		// Returns the count from the inherited delete for the same entity class. The condition and
		// bindSet follow the same rules as in select.
		return delete(condition, bindSet, ProductShipRequest.class);
	}

	/**
	 * creates data object
	 * 
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param createInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input cre
	 * @return the output // .Transaction Data/Output cre
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest create(EventInfo eventInfo, CreateInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// A single create is sent as a batch of one. The key array and the info array each hold
		// exactly one element at index 0.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		// The key of the new record comes only from the site name and ship request name in
		// createInfo. A null createInfo fails with a NullPointerException at the next line, before
		// the processor is reached.
		ProductShipRequestKey key = new ProductShipRequestKey();
		key.setSiteName(createInfo.getSiteName());
		key.setShipRequestName(createInfo.getShipRequestName());
		keyArray[0] = key;
		CreateInfo[] createInfoArray = new CreateInfo[1];
		createInfoArray[0] = createInfo;
		// The processor returns an array for the batch. Index 0 is the single record built from
		// the one key and one info passed in.
		return createActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				createInfoArray,
				"create")[0];
	}

	/**
	 * creates data objects
	 * 
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param createInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input cre
	 * @return the output // .Transaction Data/Output cre
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] create(EventInfo eventInfo, List<CreateInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The key array is sized to the list. An empty list gives zero-length key and info arrays,
		// and the processor is still called with them. A null list fails here on size().
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[createInfoList.size()];
		// Key i is built from element i, so keys and infos stay aligned by index. For example,
		// element 2's site name and ship request name become keyArray[2], which is paired with
		// createInfoArray[2].
		for (int i = 0; i < keyArray.length; i++) {
			ProductShipRequestKey key = new ProductShipRequestKey();
			key.setSiteName(createInfoList.get(i).getSiteName());
			key.setShipRequestName(createInfoList.get(i).getShipRequestName());
			keyArray[i] = key;
		}
		// Passing a zero-length CreateInfo array makes toArray allocate a new array of the list's
		// size with runtime type CreateInfo[]. The assignment on the next line therefore replaces
		// the empty array and keeps list order.
		CreateInfo[] createInfoArray = new CreateInfo[0];
		createInfoArray = createInfoList.toArray(createInfoArray);
		// Unlike the single create, the whole result array is returned. Both overloads pass the
		// same action name, "create".
		return createActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				createInfoArray,
				"create");
	}

	/**
	 * removes data object
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param removeInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            remove
	 * @return the output // .Transaction Data/Output remove
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest remove(ProductShipRequestKey key,
			EventInfo eventInfo, RemoveInfo removeInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The caller's key is used as given, not rebuilt from the info as in create. The key and
		// the info sit at index 0 of their arrays.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		RemoveInfo[] removeInfoArray = new RemoveInfo[1];
		removeInfoArray[0] = removeInfo;
		// Only the first element of the batch result is returned. The action name is the same
		// literal used by the list overload.
		return removeActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				removeInfoArray,
				"remove")[0];
	}

	/**
	 * removes data objects
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param removeInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            remove
	 * @return the output // .Transaction Data/Output remove
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] remove(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<RemoveInfo> removeInfoList)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Keys and infos are paired by position, so keyList and removeInfoList must be in the same
		// order and have the same size. This method does not compare the two sizes.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		// toArray allocates a ProductShipRequestKey[] of the list's size. A null keyList fails
		// here with a NullPointerException.
		keyArray = keyList.toArray(keyArray);
		RemoveInfo[] removeInfoArray = new RemoveInfo[0];
		removeInfoArray = removeInfoList.toArray(removeInfoArray);
		return removeActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				removeInfoArray,
				"remove");
	}

	/**
	 * sets event of data object
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            Event Info
	 * @param setEventInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            Action Info
	 * @return the output // .Transaction Data/Output setEvent
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest setEvent(ProductShipRequestKey key,
			EventInfo eventInfo, SetEventInfo setEventInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Same batch-of-one pattern as remove. The key at index 0 is matched with the SetEventInfo
		// at index 0.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		SetEventInfo[] setEventInfoArray = new SetEventInfo[1];
		setEventInfoArray[0] = setEventInfo;
		return setEventActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				setEventInfoArray,
				"setEvent")[0];
	}

	/**
	 * sets event of data objects
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            Event Info
	 * @param setEventInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            Action Info
	 * @return the output // .Transaction Data/Output setEvent
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] setEvent(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<SetEventInfo> setEventInfoList)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Like the list form of remove, each key is matched with the SetEventInfo at the same
		// index in the other list.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				setEventInfoArray,
				"setEvent");
	}

	/**
	 * sets event of data objects
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            Event Info
	 * @param setEventInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            Action Info
	 * @return the output // .Transaction Data/Output setEvent
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] setEvent(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, SetEventInfo setEventInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// This overload takes one SetEventInfo for all keys, so no info array is built. For
		// example, three keys and one info give three records that all receive that same info.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		// doWorkAtOnce is used instead of doWorkForBatch because there is only a single info. The
		// action name "setEvent" is the same one the other two setEvent overloads pass.
		return setEventActionProcessor.doWorkAtOnce(keyArray,
				eventInfo,
				setEventInfo,
				"setEvent");
	}

	/**
	 * makes data object reserved
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeReservedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeReserved
	 * @return the output // .Transaction Data/Output makeReserved
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest makeReserved(ProductShipRequestKey key,
			EventInfo eventInfo, MakeReservedInfo makeReservedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The single reserve is a batch of one on the reserve processor. The result element at
		// index 0 is returned.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		MakeReservedInfo[] makeReservedInfoArray = new MakeReservedInfo[1];
		makeReservedInfoArray[0] = makeReservedInfo;
		return makeReservedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeReservedInfoArray,
				"makeReserved")[0];
	}

	/**
	 * makes data objects reserved
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeReservedInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeReserved
	 * @return the output // .Transaction Data/Output makeReserved
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeReserved(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<MakeReservedInfo> makeReservedInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// Reserve for many keys, each key matched with the MakeReservedInfo at the same index. The
		// two lists must have the same order and the same size.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeReservedInfo[] makeReservedInfoArray = new MakeReservedInfo[0];
		makeReservedInfoArray = makeReservedInfoList.toArray(makeReservedInfoArray);
		return makeReservedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeReservedInfoArray,
				"makeReserved");
	}

	/**
	 * makes data objects reserved
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeReservedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeReserved
	 * @return the output // .Transaction Data/Output makeReserved
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeReserved(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, MakeReservedInfo makeReservedInfo)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// One MakeReservedInfo is shared by every key in keyList, each request keeping its own old
		// state. An empty keyList gives a zero-length key array passed to doWorkForBatch.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeReservedInfo[] makeReservedInfoArray = new MakeReservedInfo[keyArray.length];
		Arrays.fill(makeReservedInfoArray, makeReservedInfo);
		return makeReservedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeReservedInfoArray,
				"makeReserved");
	}

	/**
	 * makes data object UnReserved
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnReservedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnReserved
	 * @return the output // .Transaction Data/Output makeUnReserved
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest makeUnReserved(ProductShipRequestKey key,
			EventInfo eventInfo, MakeUnReservedInfo makeUnReservedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Same batch-of-one pattern on the unreserve processor. Here the action name is
		// "makeUnReserved".
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		MakeUnReservedInfo[] makeUnReservedInfoArray = new MakeUnReservedInfo[1];
		makeUnReservedInfoArray[0] = makeUnReservedInfo;
		return makeUnReservedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnReservedInfoArray,
				"makeUnReserved")[0];
	}

	/**
	 * makes data objects UnReserved
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnReservedInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnReserved
	 * @return the output // .Transaction Data/Output makeUnReserved
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeUnReserved(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<MakeUnReservedInfo> makeUnReservedInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// Keys and MakeUnReservedInfo entries are paired by index. Both lists must stay in the
		// same order.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnReservedInfo[] makeUnReservedInfoArray = new MakeUnReservedInfo[0];
		makeUnReservedInfoArray = makeUnReservedInfoList.toArray(makeUnReservedInfoArray);
		return makeUnReservedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnReservedInfoArray,
				"makeUnReserved");
	}

	/**
	 * makes data objects UnReserved
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnReservedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnReserved
	 * @return the output // .Transaction Data/Output makeUnReserved
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeUnReserved(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, MakeUnReservedInfo makeUnReservedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// One MakeUnReservedInfo is applied to all keys through doWorkForBatch, so each request
		// gets back its own old state.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnReservedInfo[] makeUnReservedInfoArray = new MakeUnReservedInfo[keyArray.length];
		Arrays.fill(makeUnReservedInfoArray, makeUnReservedInfo);
		return makeUnReservedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnReservedInfoArray,
				"makeUnReserved");
	}

	/**
	 * makes data object Completed
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeCompletedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeCompleted
	 * @return the output // .Transaction Data/Output makeCompleted
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest makeCompleted(ProductShipRequestKey key,
			EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Same batch-of-one pattern on the complete processor. Index 0 of the result is returned.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		MakeCompletedInfo[] makeCompletedInfoArray = new MakeCompletedInfo[1];
		makeCompletedInfoArray[0] = makeCompletedInfo;
		return makeCompletedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeCompletedInfoArray,
				"makeCompleted")[0];
	}

	/**
	 * makes data objects Completed
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeCompletedInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeCompleted
	 * @return the output // .Transaction Data/Output makeCompleted
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeCompleted(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<MakeCompletedInfo> makeCompletedInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// Keys and MakeCompletedInfo entries are paired by index. The list sizes are not compared
		// here.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeCompletedInfo[] makeCompletedInfoArray = new MakeCompletedInfo[0];
		makeCompletedInfoArray = makeCompletedInfoList.toArray(makeCompletedInfoArray);
		return makeCompletedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeCompletedInfoArray,
				"makeCompleted");
	}

	/**
	 * makes data objects Completed
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeCompletedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeCompleted
	 * @return the output // .Transaction Data/Output makeCompleted
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeCompleted(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, MakeCompletedInfo makeCompletedInfo)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// One MakeCompletedInfo is shared by every key in keyList, each request keeping its own old
		// state.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeCompletedInfo[] makeCompletedInfoArray = new MakeCompletedInfo[keyArray.length];
		Arrays.fill(makeCompletedInfoArray, makeCompletedInfo);
		return makeCompletedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeCompletedInfoArray,
				"makeCompleted");
	}

	/**
	 * makes data object UnCompleted
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnCompletedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnCompleted
	 * @return the output // .Transaction Data/Output makeUnCompleted
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest makeUnCompleted(ProductShipRequestKey key,
			EventInfo eventInfo, MakeUnCompletedInfo makeUnCompletedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Same batch-of-one pattern on the uncomplete processor. Here the action name is
		// "makeUnCompleted".
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		MakeUnCompletedInfo[] makeUnCompletedInfoArray = new MakeUnCompletedInfo[1];
		makeUnCompletedInfoArray[0] = makeUnCompletedInfo;
		return makeUnCompletedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnCompletedInfoArray,
				"makeUnCompleted")[0];
	}

	/**
	 * makes data objects UnCompleted
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnCompletedInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnCompleted
	 * @return the output // .Transaction Data/Output makeUnCompleted
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeUnCompleted(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<MakeUnCompletedInfo> makeUnCompletedInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// Keys and MakeUnCompletedInfo entries are paired by index. Both lists must be in the same
		// order.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnCompletedInfo[] makeUnCompletedInfoArray = new MakeUnCompletedInfo[0];
		makeUnCompletedInfoArray = makeUnCompletedInfoList.toArray(makeUnCompletedInfoArray);
		return makeUnCompletedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnCompletedInfoArray,
				"makeUnCompleted");
	}

	/**
	 * makes data objects UnCompleted
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnCompletedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnCompleted
	 * @return the output // .Transaction Data/Output makeUnCompleted
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeUnCompleted(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, MakeUnCompletedInfo makeUnCompletedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// One MakeUnCompletedInfo is applied to all keys through doWorkForBatch, so each request
		// gets back its own old state.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnCompletedInfo[] makeUnCompletedInfoArray = new MakeUnCompletedInfo[keyArray.length];
		Arrays.fill(makeUnCompletedInfoArray, makeUnCompletedInfo);
		return makeUnCompletedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnCompletedInfoArray,
				"makeUnCompleted");
	}

	/**
	 * Make product shipping request confirmed
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeConfirmedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeConfirmedInfo
	 * @return the output // .Transaction Data/Output makeConfirmed
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest makeConfirmed(ProductShipRequestKey key,
			EventInfo eventInfo, MakeConfirmedInfo makeConfirmedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Same batch-of-one pattern on the confirm processor. Index 0 of the result is returned.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		MakeConfirmedInfo[] makeConfirmedInfoArray = new MakeConfirmedInfo[1];
		makeConfirmedInfoArray[0] = makeConfirmedInfo;
		return makeConfirmedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeConfirmedInfoArray,
				"makeConfirmed")[0];
	}

	/**
	 * Make product shipping requests confirmed
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeConfirmedInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeConfirmedInfoList
	 * @return the output // .Transaction Data/Output makeConfirmed
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeConfirmed(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<MakeConfirmedInfo> makeConfirmedInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// Keys and MakeConfirmedInfo entries are paired by index. The list sizes are not compared
		// here.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeConfirmedInfo[] makeConfirmedInfoArray = new MakeConfirmedInfo[0];
		makeConfirmedInfoArray = makeConfirmedInfoList.toArray(makeConfirmedInfoArray);
		return makeConfirmedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeConfirmedInfoArray,
				"makeConfirmed");
	}

	/**
	 * Make product shipping requests confirmed
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeConfirmedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeConfirmedInfo
	 * @return the output // .Transaction Data/Output makeConfirmed
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeConfirmed(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, MakeConfirmedInfo makeConfirmedInfo)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// One MakeConfirmedInfo is shared by every key in keyList, each request keeping its own old
		// state.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeConfirmedInfo[] makeConfirmedInfoArray = new MakeConfirmedInfo[keyArray.length];
		Arrays.fill(makeConfirmedInfoArray, makeConfirmedInfo);
		return makeConfirmedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeConfirmedInfoArray,
				"makeConfirmed");
	}

	/**
	 * Make product shipping request unconfirmed
	 * 
	 * @param key
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnConfirmedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnConfirmedInfo
	 * @return the output // .Transaction Data/Output makeUnConfirmed
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest makeUnConfirmed(ProductShipRequestKey key,
			EventInfo eventInfo, MakeUnConfirmedInfo makeUnConfirmedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Same batch-of-one pattern on the unconfirm processor. Here the action name is
		// "makeUnConfirmed".
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[1];
		keyArray[0] = key;
		MakeUnConfirmedInfo[] makeUnConfirmedInfoArray = new MakeUnConfirmedInfo[1];
		makeUnConfirmedInfoArray[0] = makeUnConfirmedInfo;
		return makeUnConfirmedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnConfirmedInfoArray,
				"makeUnConfirmed")[0];
	}

	/**
	 * Make product shipping requests unconfirmed
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnConfirmedInfoList
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnConfirmedInfoList
	 * @return the output // .Transaction Data/Output makeUnConfirmed
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeUnConfirmed(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, List<MakeUnConfirmedInfo> makeUnConfirmedInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// Keys and MakeUnConfirmedInfo entries are paired by index. Both lists must be in the same
		// order.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnConfirmedInfo[] makeUnConfirmedInfoArray = new MakeUnConfirmedInfo[0];
		makeUnConfirmedInfoArray = makeUnConfirmedInfoList.toArray(makeUnConfirmedInfoArray);
		return makeUnConfirmedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnConfirmedInfoArray,
				"makeUnConfirmed");
	}

	/**
	 * Make product shipping requests unconfirmed
	 * 
	 * @param keyList
	 *            Should not be null /The input // .Transaction Data/Should not be null/The primary
	 *            key of ProductShipRequest
	 * @param eventInfo
	 *            the input // .Event Data/May not be used/Event Input Info
	 * @param makeUnConfirmedInfo
	 *            Should not be null /The input // .Transaction Data/Should not be null/Input
	 *            makeUnConfirmedInfo
	 * @return the output // .Transaction Data/Output makeUnConfirmed
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	@Override
	public ProductShipRequest[] makeUnConfirmed(List<ProductShipRequestKey> keyList,
			EventInfo eventInfo, MakeUnConfirmedInfo makeUnConfirmedInfo)
					throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// One MakeUnConfirmedInfo is applied to all keys through doWorkForBatch, so each request
		// gets back its own old state. A null keyList fails on toArray before the processor is
		// called.
		ProductShipRequestKey[] keyArray = new ProductShipRequestKey[0];
		keyArray = keyList.toArray(keyArray);
		MakeUnConfirmedInfo[] makeUnConfirmedInfoArray = new MakeUnConfirmedInfo[keyArray.length];
		Arrays.fill(makeUnConfirmedInfoArray, makeUnConfirmedInfo);
		return makeUnConfirmedActionProcessor.doWorkForBatch(keyArray,
				eventInfo,
				makeUnConfirmedInfoArray,
				"makeUnConfirmed");
	}

}
