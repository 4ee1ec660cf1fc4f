/*
 * Provides a Spring service that creates, updates, removes and adjusts the quantities of
 * MaterialShipRequestToOEM records, each keyed by site, receive request, receive request detail
 * and sub material spec. Every public method hands its work to one of seven ActionProcessor
 * fields, one per info type, each built with this object as its data-access owner. Single-record
 * calls go to doWork. List calls first copy their Lists into arrays and then call doWorkForBatch,
 * except one setEvent overload that applies a single info to many keys through doWorkAtOnce. Each
 * call also passes an action name string equal to the name of the public method that made it.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.MaterialShipRequestToOEMService;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEM;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data.MaterialShipRequestToOEMKey;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.CreateMaterialShipRequestOEMInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMDecreaseAssignedInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMDecreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MakeOEMIncreaseInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.MaterialShipRequestToOEMRemoveInfo;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.info.SetMaterialShipRequestToOEMEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The bean name is the one other Spring components can inject by. Extending CommonServiceDAO makes
 * this class the data-access object that all of its processors are bound to.
 */
@Service("materialShipRequestToOEMService")
public class MaterialShipRequestToOEMServiceImpl extends CommonServiceDAO<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM> implements MaterialShipRequestToOEMService {
	/**
	 * The processors are created in field initializers with this as their argument, so each one is
	 * ready before any method runs. The third type parameter ties each processor to exactly one
	 * info class, so the compiler rejects passing the wrong info to an action.
	 */
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, CreateMaterialShipRequestOEMInfo> createActionProcessor = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, CreateMaterialShipRequestOEMInfo>(this);
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, SetMaterialShipRequestToOEMEventInfo>  setEventActionProcessor  = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, SetMaterialShipRequestToOEMEventInfo>(this);
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MaterialShipRequestToOEMRemoveInfo>  removeActionProcessor  = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MaterialShipRequestToOEMRemoveInfo>(this);
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMIncreaseInfo> increaseActionProcessor = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMIncreaseInfo>(this);
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMDecreaseInfo> decreaseActionProcessor = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMDecreaseInfo>(this);
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMAssignedInfo> increaseAssignedQuantityActionProcessor = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMAssignedInfo>(this);
	private ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMDecreaseAssignedInfo> decreaseAssignedQuantityActionProcessor = new ActionProcessor<MaterialShipRequestToOEMKey, MaterialShipRequestToOEM, MakeOEMDecreaseAssignedInfo>(this);
	
	
	@Override
	public MaterialShipRequestToOEM create(MaterialShipRequestToOEMKey key, EventInfo eventInfo, CreateMaterialShipRequestOEMInfo createMaterialShipRequestOEMInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// the key passed in is not used; it is built from the create info
		return createActionProcessor.doWork(new MaterialShipRequestToOEMKey(createMaterialShipRequestOEMInfo.getSiteName(), createMaterialShipRequestOEMInfo.getReceiveRequestName(), createMaterialShipRequestOEMInfo.getReceiveRequestDetailName(), createMaterialShipRequestOEMInfo.getSubMaterialSpecName()), eventInfo, createMaterialShipRequestOEMInfo, "create");
	}

	/**
	 * Builds each key from its create info rather than taking keys from the caller, the same way
	 * the single create does. Element i of the key array therefore always describes element i of
	 * the info array.
	 */
	@Override
	public MaterialShipRequestToOEM[] create(EventInfo eventInfo, List<CreateMaterialShipRequestOEMInfo> createInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The array is sized from the list, so an empty list gives zero-length key and info
		// arrays, which are passed on to doWorkForBatch unchanged.
		MaterialShipRequestToOEMKey[] keyList = new MaterialShipRequestToOEMKey[createInfoList.size()];
		for(int i=0; i< createInfoList.size(); i++) {
			// The key fields are read in the order site, receive request, receive request detail,
			// sub material spec. This must stay the same as the single create so both paths build
			// equal keys from equal infos.
			keyList[i] = new MaterialShipRequestToOEMKey(createInfoList.get(i).getSiteName(), createInfoList.get(i).getReceiveRequestName(), createInfoList.get(i).getReceiveRequestDetailName(), createInfoList.get(i).getSubMaterialSpecName());
		}
		CreateMaterialShipRequestOEMInfo[] createInfoArray = new CreateMaterialShipRequestOEMInfo[createInfoList.size()];
		// When the presized array fits, List.toArray fills it and returns it. Otherwise it returns
		// a new array. Reassigning the variable keeps the right array either way.
		createInfoArray = createInfoList.<CreateMaterialShipRequestOEMInfo>toArray(createInfoArray);
		// Uses the same processor and the same "create" action name as the single-record create,
		// so both paths run the same create action.
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");
	}

	/**
	 * Updates one record. The key comes straight from the caller, unlike create, which builds its
	 * key from the info.
	 */
	@Override
	public MaterialShipRequestToOEM setEvent(MaterialShipRequestToOEMKey key, EventInfo eventInfo, SetMaterialShipRequestToOEMEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return setEventActionProcessor.doWork(key, eventInfo, setEventInfo, "setEvent");
	}
	
	/**
	 * Pairs keys and infos by position, so callers must pass two lists of the same length in
	 * matching order. For example, keys [A, B] with infos [x, y] send x to A and y to B.
	 */
	@Override
	public MaterialShipRequestToOEM[] setEvent(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, List<SetMaterialShipRequestToOEMEventInfo> setEventInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		SetMaterialShipRequestToOEMEventInfo[] setEventInfoArray = new SetMaterialShipRequestToOEMEventInfo[setEventInfoList.size()];
		setEventInfoArray = setEventInfoList.<SetMaterialShipRequestToOEMEventInfo>toArray(setEventInfoArray);
				
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray, "setEvent");
	}
	
	/**
	 * Unlike the overload above, one SetMaterialShipRequestToOEMEventInfo is shared by every key
	 * and goes to doWorkAtOnce rather than doWorkForBatch. Only the keys are turned into an array.
	 */
	@Override
	public MaterialShipRequestToOEM[] setEvent(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, SetMaterialShipRequestToOEMEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
	}


	/**
	 * Removes one record through its own processor. The returned object comes from doWork, as it
	 * does for every single-record method here.
	 */
	@Override
	public MaterialShipRequestToOEM remove(MaterialShipRequestToOEMKey key, EventInfo eventInfo, MaterialShipRequestToOEMRemoveInfo removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return removeActionProcessor.doWork(key, eventInfo, removeInfo, "remove");
	}
	/**
	 * Removes by position: element i of removeInfoList goes with element i of keyList, so both
	 * lists must be the same length and in the same order.
	 */
	@Override
	public MaterialShipRequestToOEM[] remove(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, List<MaterialShipRequestToOEMRemoveInfo> removeInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		MaterialShipRequestToOEMRemoveInfo[] removeInfoArray = new MaterialShipRequestToOEMRemoveInfo[removeInfoList.size()];
		removeInfoArray = removeInfoList.<MaterialShipRequestToOEMRemoveInfo>toArray(removeInfoArray);
				
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
	}


	/**
	 * Raises the requested quantity of one record. The amount and the rules for applying it are
	 * carried by MakeOEMIncreaseInfo and the processor, not by this method.
	 */
	@Override
	public MaterialShipRequestToOEM increaseRequestQuantity(MaterialShipRequestToOEMKey key, EventInfo eventInfo, MakeOEMIncreaseInfo makeOEMIncreaseInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return increaseActionProcessor.doWork(key, eventInfo, makeOEMIncreaseInfo, "increaseRequestQuantity");
	}
	/**
	 * Batch form of the increase. Keys and infos are paired by index, and the action name matches
	 * the single call, so both use the same processor action.
	 */
	@Override
	public MaterialShipRequestToOEM[] increaseRequestQuantity(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, List<MakeOEMIncreaseInfo> makeOEMIncreaseInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		MakeOEMIncreaseInfo[] increaseQuantityInfoArray = new MakeOEMIncreaseInfo[makeOEMIncreaseInfoList.size()];
		increaseQuantityInfoArray = makeOEMIncreaseInfoList.<MakeOEMIncreaseInfo>toArray(increaseQuantityInfoArray);
				
		return increaseActionProcessor.doWorkForBatch(keyArray, eventInfo, increaseQuantityInfoArray, "increaseRequestQuantity");
	}
	
	/**
	 * Lowers the requested quantity using a separate processor and info type from the increase, so
	 * the two directions are configured independently.
	 */
	@Override
	public MaterialShipRequestToOEM decreaseRequestQuantity(MaterialShipRequestToOEMKey key, EventInfo eventInfo, MakeOEMDecreaseInfo makeOEMDecreaseInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return decreaseActionProcessor.doWork(key, eventInfo, makeOEMDecreaseInfo, "decreaseRequestQuantity");
	}
	/**
	 * The info list parameter is named in the singular but is still a list, one element per key,
	 * in the same order as keyList.
	 */
	@Override
	public MaterialShipRequestToOEM[] decreaseRequestQuantity(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, List<MakeOEMDecreaseInfo> makeOEMDecreaseInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		MakeOEMDecreaseInfo[] decreaseQuantityInfoArray = new MakeOEMDecreaseInfo[makeOEMDecreaseInfo.size()];
		decreaseQuantityInfoArray = makeOEMDecreaseInfo.<MakeOEMDecreaseInfo>toArray(decreaseQuantityInfoArray);
				
		return decreaseActionProcessor.doWorkForBatch(keyArray, eventInfo, decreaseQuantityInfoArray, "decreaseRequestQuantity");
	}

	/**
	 * Raises the assigned quantity, which is kept apart from the requested quantity by its own
	 * processor and the MakeOEMAssignedInfo type.
	 */
	@Override
	public MaterialShipRequestToOEM increaseAssignedQuantity(MaterialShipRequestToOEMKey key, EventInfo eventInfo, MakeOEMAssignedInfo makeOEMAssignedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return increaseAssignedQuantityActionProcessor.doWork(key, eventInfo, makeOEMAssignedInfo, "increaseAssignedQuantity");
	}
	/**
	 * Copies keys and infos into arrays of their own list sizes and pairs them by index for
	 * doWorkForBatch under the action name increaseAssignedQuantity.
	 */
	@Override
	public MaterialShipRequestToOEM[] increaseAssignedQuantity(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, List<MakeOEMAssignedInfo> makeOEMAssignedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		MakeOEMAssignedInfo[] increaseQuantityInfoArray = new MakeOEMAssignedInfo[makeOEMAssignedInfo.size()];
		increaseQuantityInfoArray = makeOEMAssignedInfo.<MakeOEMAssignedInfo>toArray(increaseQuantityInfoArray);
				
		return increaseAssignedQuantityActionProcessor.doWorkForBatch(keyArray, eventInfo, increaseQuantityInfoArray, "increaseAssignedQuantity");
	}
	
	/**
	 * Lowers the assigned quantity using the MakeOEMDecreaseAssignedInfo processor, the fourth
	 * quantity action next to the two request-quantity actions and the increase-assigned action.
	 */
	@Override
	public MaterialShipRequestToOEM decreaseAssignedQuantity(MaterialShipRequestToOEMKey key, EventInfo eventInfo, MakeOEMDecreaseAssignedInfo makeOEMDecreaseAssignedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return decreaseAssignedQuantityActionProcessor.doWork(key, eventInfo, makeOEMDecreaseAssignedInfo, "decreaseAssignedQuantity");
	}
	/**
	 * Last batch method. Like the others, it copies each list into an array presized to that list,
	 * pairs the arrays by index and returns the processor's result array as it comes back.
	 */
	@Override
	public MaterialShipRequestToOEM[] decreaseAssignedQuantity(List<MaterialShipRequestToOEMKey> keyList, EventInfo eventInfo, List<MakeOEMDecreaseAssignedInfo> makeOEMDecreaseAssignedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestToOEMKey[] keyArray = new MaterialShipRequestToOEMKey[keyList.size()];
		keyArray = keyList.<MaterialShipRequestToOEMKey>toArray(keyArray);
		MakeOEMDecreaseAssignedInfo[] decreaseQuantityInfoArray = new MakeOEMDecreaseAssignedInfo[makeOEMDecreaseAssignedInfo.size()];
		decreaseQuantityInfoArray = makeOEMDecreaseAssignedInfo.<MakeOEMDecreaseAssignedInfo>toArray(decreaseQuantityInfoArray);
				
		return decreaseAssignedQuantityActionProcessor.doWorkForBatch(keyArray, eventInfo, decreaseQuantityInfoArray, "decreaseAssignedQuantity");
	}
}
