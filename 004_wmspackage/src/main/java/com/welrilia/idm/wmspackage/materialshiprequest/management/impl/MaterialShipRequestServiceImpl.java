/*
 * Implements the ship request service by routing every create, remove, set-event and state-change
 * call to one ActionProcessor per operation, each built with this service as its data access
 * target. Single-record methods pass one key, the shared EventInfo, the operation's info object
 * and an operation name string to doWork. List methods first convert their inputs to arrays. When
 * each record has its own info object they call doWorkForBatch, and when one info object covers
 * all keys they call doWorkAtOnce. The processors are fields created when the bean is constructed
 * and are shared by all calls on it.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialshiprequest.management.MaterialShipRequestService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequest;
import com.welrilia.idm.wmspackage.materialshiprequest.management.data.MaterialShipRequestKey;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.CreateMaterialShipRequestInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeCompletedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeConfirmedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeReservedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnConfirmedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestMakeUnReservedInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestRemoveInfo;
import com.welrilia.idm.wmspackage.materialshiprequest.management.info.MaterialShipRequestSetEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("materialShipRequestService")
public class MaterialShipRequestServiceImpl extends CommonServiceDAO<MaterialShipRequestKey, MaterialShipRequest> implements MaterialShipRequestService {

	// Action Processors
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, CreateMaterialShipRequestInfo> createActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, CreateMaterialShipRequestInfo>(this);
	/**
	 * Every processor here is constructed with this service, so each one reaches records through
	 * the CommonServiceDAO methods this class inherits. The third type argument fixes which info
	 * class its calls accept. None of the fields is reassigned anywhere in this class.
	 */
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestRemoveInfo> removeActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestRemoveInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestSetEventInfo> setEventActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestSetEventInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeReservedInfo> makeReservedActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeReservedInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeUnReservedInfo> makeUnReservedActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeUnReservedInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeConfirmedInfo> makeConfirmedActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeConfirmedInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeUnConfirmedInfo> makeUnConfirmedActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeUnConfirmedInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeCompletedInfo> makeCompletedActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeCompletedInfo>(this);
	private ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeUnCompletedInfo> makeUnCompletedActionProcessor = new ActionProcessor<MaterialShipRequestKey, MaterialShipRequest, MaterialShipRequestMakeUnCompletedInfo>(this);

	
	/**
	 * Builds the key from the info itself rather than taking one from the caller, passing the site
	 * name first and the ship request name second to the key constructor.
	 */
	@Override
	public MaterialShipRequest create(EventInfo eventInfo, CreateMaterialShipRequestInfo createMaterialShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		return createActionProcessor.doWork(
				  new MaterialShipRequestKey(createMaterialShipRequestInfo.getSiteName(), createMaterialShipRequestInfo.getShipRequestName())
				, eventInfo
				, createMaterialShipRequestInfo
				, "create");
	}
	
	/**
	 * Deprecation warnings are suppressed in each of the three list methods that call
	 * doWorkForBatch, while the list methods that call doWorkAtOnce carry no such annotation.
	 */
	@SuppressWarnings("deprecation")
    @Override
	public MaterialShipRequest[] create(EventInfo eventInfo, List<CreateMaterialShipRequestInfo> createInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Keys are derived in list order, so keyList[i] always matches createInfoArray[i]; with
		// two infos, entry 0 of both arrays comes from the first info and entry 1 from the second.
		// An empty list yields two zero-length arrays, and a null element fails in this loop
		// before the processor is called.
		MaterialShipRequestKey[] keyList = new MaterialShipRequestKey[createInfoList.size()];
		
		for(int i = 0; i < createInfoList.size(); i++)
		{
			keyList[i] = new MaterialShipRequestKey(createInfoList.get(i).getSiteName(), createInfoList.get(i).getShipRequestName());
		}
		
		// An array sized to the list is filled by toArray and returned, so the reassignment keeps
		// the same array, in the same order used to build the keys.
		CreateMaterialShipRequestInfo[] createInfoArray = new CreateMaterialShipRequestInfo[createInfoList.size()];
		createInfoArray = createInfoList.toArray(createInfoArray);
		
		// doWorkForBatch receives parallel arrays, one info per key, matched by index.
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");
	}
	
	/**
	 * Unlike create, the caller supplies the key, and the remove info travels alongside it to the
	 * remove processor.
	 */
	@Override
	public MaterialShipRequest remove(MaterialShipRequestKey key, EventInfo eventInfo, MaterialShipRequestRemoveInfo removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		
		return removeActionProcessor.doWork(key
				, eventInfo
				, removeInfo
				, "remove");
	}
	
	@SuppressWarnings("deprecation")
    @Override
	public MaterialShipRequest[] remove(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, List<MaterialShipRequestRemoveInfo> removeInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The key and info lists are converted separately with no length check here, so pairing by
		// index relies on the caller passing lists of equal length in matching order.
		MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		
		MaterialShipRequestRemoveInfo[] removeInfoArray = new MaterialShipRequestRemoveInfo[removeInfoList.size()];
		removeInfoArray = removeInfoList.toArray(removeInfoArray);
		
		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
	}

	/**
	 * Applies one set-event info to the record at the given key through the setEvent processor.
	 */
	@Override
	public MaterialShipRequest setEvent(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestSetEventInfo setEventInfo)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		return setEventActionProcessor.doWork(key, eventInfo, setEventInfo,
				"setEvent");
	}

	@SuppressWarnings("deprecation")
    @Override
	public MaterialShipRequest[] setEvent(List<MaterialShipRequestKey> keyList,
			EventInfo eventInfo,
			List<MaterialShipRequestSetEventInfo> setEventInfoList)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		// As with remove, each key is paired by index with the info at the same position in
		// setEventInfoList, and the two lists are not compared for length here.
		MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList
				.size()];
		keyArray = keyList.toArray(keyArray);
		
		MaterialShipRequestSetEventInfo[] setEventInfoArray = new MaterialShipRequestSetEventInfo[setEventInfoList.size()];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo,setEventInfoArray, "setEvent");
	}
	
	/**
	 * This overload takes a single info rather than a list, so Java picks it when the third
	 * argument is one MaterialShipRequestSetEventInfo; that one info goes to doWorkAtOnce together
	 * with all keys.
	 */
	@Override
    public MaterialShipRequest[] setEvent(List<MaterialShipRequestKey> keyList, EventInfo eventInfo,MaterialShipRequestSetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
        MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        
        return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
	}
	
	/**
	 * Reserving uses its own processor and info type, separate from the un-reserve processor, so
	 * the two opposite transitions are never dispatched through the same processor.
	 */
	@Override
	public MaterialShipRequest makeReserved(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestMakeReservedInfo makeReservedInfo)
					throws NotFoundSignal, DuplicateNameSignal,
					FrameworkErrorSignal {
		return makeReservedActionProcessor.doWork(key, eventInfo,makeReservedInfo,
				"makeReserved");
	}
	
	/**
	 * The shared reserve info goes with every key in one doWorkAtOnce call rather than one call
	 * per key.
	 */
	@Override
	public MaterialShipRequest[] makeReserved(
			List<MaterialShipRequestKey> keyList, EventInfo eventInfo,
			MaterialShipRequestMakeReservedInfo makeReservedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
	    // A null keyList fails at size() before the processor is called, and an empty one hands
	    // doWorkAtOnce a zero-length key array.
	    MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeReservedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeReservedInfo, "makeReserved");
    }

	/**
	 * Reverses a reservation for one key; the operation name string matches the method name, as in
	 * every method here.
	 */
	@Override
	public MaterialShipRequest makeUnReserved(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestMakeUnReservedInfo makeUnReservedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnReservedActionProcessor.doWork(key, eventInfo, makeUnReservedInfo, "makeUnReserved");
	}

    /**
     * Same list-to-array conversion as makeReserved, with one un-reserve info shared by all keys.
     */
    @Override
    public MaterialShipRequest[] makeUnReserved(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, MaterialShipRequestMakeUnReservedInfo makeUnReservedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeUnReservedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnReservedInfo, "makeUnReserved");
    }

	/**
	 * Confirmation follows the same single-key pattern, with a processor and info type distinct
	 * from those of makeUnConfirmed.
	 */
	@Override
	public MaterialShipRequest makeConfirmed(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestMakeConfirmedInfo makeConfirmedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeConfirmedActionProcessor.doWork(key, eventInfo, makeConfirmedInfo, "makeConfirmed");
	}
	
	/**
	 * Passes all keys and the one confirm info to doWorkAtOnce in a single call.
	 */
	@Override
    public MaterialShipRequest[] makeConfirmed(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, MaterialShipRequestMakeConfirmedInfo makeConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
        MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeConfirmedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeConfirmedInfo, "makeConfirmed");
    }

	/**
	 * Undoes confirmation for one key via the makeUnConfirmed processor.
	 */
	@Override
	public MaterialShipRequest makeUnConfirmed(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestMakeUnConfirmedInfo makeUnConfirmedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnConfirmedActionProcessor.doWork(key, eventInfo, makeUnConfirmedInfo, "makeUnConfirmed");

	}
	
    @Override
    public MaterialShipRequest[] makeUnConfirmed(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, MaterialShipRequestMakeUnConfirmedInfo makeUnConfirmedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        // The key array keeps the list order, since toArray copies elements in sequence.
        MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        
        return makeUnConfirmedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnConfirmedInfo, "makeUnConfirmed");
    }

	/**
	 * Completion of one request goes through the makeCompleted processor with its own info type.
	 */
	@Override
	public MaterialShipRequest makeCompleted(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestMakeCompletedInfo makeCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeCompletedActionProcessor.doWork(key, eventInfo,makeCompletedInfo, "makeCompleted");
	}
	
	@Override
    public MaterialShipRequest[] makeCompleted(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, MaterialShipRequestMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        // One completed info is shared by every key passed to doWorkAtOnce.
        MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCompletedInfo, "makeCompleted");
    }

	/**
	 * Reverts completion for one key through the makeUnCompleted processor.
	 */
	@Override
	public MaterialShipRequest makeUnCompleted(MaterialShipRequestKey key,
			EventInfo eventInfo,
			MaterialShipRequestMakeUnCompletedInfo makeUnCompletedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeUnCompletedActionProcessor.doWork(key, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
	}

    @Override
    public MaterialShipRequest[] makeUnCompleted(List<MaterialShipRequestKey> keyList, EventInfo eventInfo, MaterialShipRequestMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
    {
        // Converts the key list the same way as the other shared-info list methods before a single
        // doWorkAtOnce call.
        MaterialShipRequestKey[] keyArray = new MaterialShipRequestKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
    }

}
