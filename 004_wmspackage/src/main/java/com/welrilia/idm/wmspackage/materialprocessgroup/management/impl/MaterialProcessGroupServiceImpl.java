/*
 * Provides create, remove, setEvent, setProcessGroupState, makeOnHold and makeNotOnHold for
 * material process groups, each by delegating to the ActionProcessor field for that operation
 * along with the operation's name as a string. Single-record forms call doWork with one key and
 * one info. List forms that carry one info per key turn both lists into arrays and call
 * doWorkForBatch, while list forms with one shared info call doWorkAtOnce. Only create builds keys
 * itself, from the site and group names in its info; every other operation takes keys from the
 * caller. Storage access comes from CommonServiceDAO, and each processor is given this service
 * when built.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.MaterialProcessGroupService;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroup;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.data.MaterialProcessGroupKey;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupCreateInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupRemoveInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.MaterialProcessGroupSetEventInfo;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.info.SetProcessGroupStateInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * This class performs the required CRUD operations for MaterialProcessGroup entity.
 * For each and every action that is business relevant, this class creates an object of ActionProcessor and
 * performs the required action.
 */
@Service("materialProcessGroupService")
public class MaterialProcessGroupServiceImpl extends
		CommonServiceDAO<MaterialProcessGroupKey, MaterialProcessGroup>
		implements MaterialProcessGroupService {

	/**
	 * Each processor is built with this service and reused for every call of its operation. There
	 * is one per info type, so the compiler ties each operation to the info class it accepts.
	 */
	private ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupCreateInfo> createActionProcessor = new ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup,MaterialProcessGroupCreateInfo>(this);

	private ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupRemoveInfo> removeActionProcessor = new ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup,MaterialProcessGroupRemoveInfo>(this);

	private ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupSetEventInfo> setEventActionProcessor = new ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup,MaterialProcessGroupSetEventInfo>(this);

	private ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup, SetProcessGroupStateInfo> setProcessGroupStateActionProcessor = new ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup,SetProcessGroupStateInfo>(this);

	private ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupMakeOnHoldInfo> makeOnHoldActionProcessor = new ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup,MaterialProcessGroupMakeOnHoldInfo>(this);

	private ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup, MaterialProcessGroupMakeNotOnHoldInfo> makeNotOnHoldActionProcessor = new ActionProcessor<MaterialProcessGroupKey, MaterialProcessGroup,MaterialProcessGroupMakeNotOnHoldInfo>(this);

	/**
	 * Unlike the other single-record operations, create derives its key from the info. Site name
	 * goes first and group name second, matching the key constructor's argument order: site S1 and
	 * group G1 give key (S1, G1).
	 */
	@Override
  public MaterialProcessGroup create(
		EventInfo eventInfo,
		MaterialProcessGroupCreateInfo materialProcessGroupCreateInfo)
		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		return createActionProcessor.doWork(
			new MaterialProcessGroupKey(materialProcessGroupCreateInfo
				.getSiteName(), materialProcessGroupCreateInfo
				.getMaterialProcessGroupName()), eventInfo,
			materialProcessGroupCreateInfo , "create");
	}

	@Override
	public MaterialProcessGroup[] create(
		EventInfo eventInfo,
		List<MaterialProcessGroupCreateInfo> createInfoList)
		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

    MaterialProcessGroupKey[] keyList =
        new MaterialProcessGroupKey[createInfoList.size()];

    // Keys are built in list order so keyList[i] and createInfoArray[i] describe the same group
    // when handed to doWorkForBatch. For infos (S1,G1) and (S1,G2), the keys are (S1,G1) then
    // (S1,G2). An empty list gives two zero-length arrays.
    for (int i = 0; i < createInfoList.size(); i++) {
      keyList[i] =
          new MaterialProcessGroupKey(createInfoList.get(i).getSiteName(),
              createInfoList.get(i).getMaterialProcessGroupName());
    }

    MaterialProcessGroupCreateInfo[] createInfoArray =
        new MaterialProcessGroupCreateInfo[createInfoList.size()];

    // Because the array was sized to the list, toArray fills and returns that same array rather
    // than allocating a new one.
    createInfoArray =
        createInfoList
            .toArray(createInfoArray);

    return createActionProcessor.doWorkForBatch(keyList, eventInfo,
        createInfoArray, "create");
	}

	@Override
	public MaterialProcessGroup remove(MaterialProcessGroupKey key,
			EventInfo eventInfo,
			MaterialProcessGroupRemoveInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		return removeActionProcessor.doWork(key, eventInfo,
				removeInfo, "remove");
	}

	/**
	 * Keys and infos are paired by position. This method does not compare the two list sizes and
	 * passes both arrays to doWorkForBatch as given.
	 */
	@Override
	public MaterialProcessGroup[] remove(
			List<MaterialProcessGroupKey> keyList,
			EventInfo eventInfo,
			List<MaterialProcessGroupRemoveInfo> removeInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		MaterialProcessGroupRemoveInfo[] removeInfoArray = new MaterialProcessGroupRemoveInfo[removeInfoList.size()];
		removeInfoArray = removeInfoList.toArray(removeInfoArray);

		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo,
				removeInfoArray, "remove");
	}

	@Override
	public MaterialProcessGroup setEvent(MaterialProcessGroupKey key,
			EventInfo eventInfo, MaterialProcessGroupSetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return setEventActionProcessor.doWork(key, eventInfo,
				setEventInfo, "setEvent");
	}

	/**
	 * Per-key infos: setEventInfoList[i] goes with keyList[i] when the arrays reach
	 * doWorkForBatch.
	 */
	@Override
	public MaterialProcessGroup[] setEvent(
			List<MaterialProcessGroupKey> keyList, EventInfo eventInfo,
			List<MaterialProcessGroupSetEventInfo> setEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		MaterialProcessGroupSetEventInfo[] setEventInfoArray = new MaterialProcessGroupSetEventInfo[setEventInfoList.size()];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);

		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo,
				setEventInfoArray, "setEvent");
	}

	/**
	 * With one shared info, doWorkAtOnce is used instead of doWorkForBatch, so every key in the
	 * list gets the same setEvent info rather than one info per key.
	 */
	@Override
	public MaterialProcessGroup[] setEvent(
			List<MaterialProcessGroupKey> keyList, EventInfo eventInfo,
			MaterialProcessGroupSetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo,
				setEventInfo, "setEvent");
	}

	/**
	 * All three setProcessGroupState forms pass the same processor and the same action name, so
	 * they differ only in how keys and infos are supplied.
	 */
	@Override
  public MaterialProcessGroup setProcessGroupState(
		MaterialProcessGroupKey key,
		EventInfo eventInfo,
		SetProcessGroupStateInfo setProcessGroupStateInfo)
		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return setProcessGroupStateActionProcessor.doWork(key, eventInfo,
				setProcessGroupStateInfo, "setProcessGroupState");
	}

	@Override
	public MaterialProcessGroup[] setProcessGroupState(
		List<MaterialProcessGroupKey> keyList,
		EventInfo eventInfo,
		List<SetProcessGroupStateInfo> setProcessGroupStateInfoList)
		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray =
        new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

    SetProcessGroupStateInfo[] infoArray =
        new SetProcessGroupStateInfo[setProcessGroupStateInfoList.size()];
    infoArray =
        setProcessGroupStateInfoList
            .toArray(infoArray);

    // Each key is matched with the info at the same index, so callers must keep keyList and
    // setProcessGroupStateInfoList in the same order.
    return this.setProcessGroupStateActionProcessor.doWorkForBatch(keyArray,
        eventInfo, infoArray, "setProcessGroupState");
	}

	/**
	 * One state info applies to every key in the list. For example, three keys and an info
	 * carrying state X give doWorkAtOnce three keys that all share that one info.
	 */
	@Override
	public MaterialProcessGroup[] setProcessGroupState(
		List<MaterialProcessGroupKey> keyList,
		EventInfo eventInfo,
		SetProcessGroupStateInfo setProcessGroupStateInfo)
		throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		return setProcessGroupStateActionProcessor.doWorkAtOnce(keyArray,
				eventInfo, setProcessGroupStateInfo, "setProcessGroupState");
	}

	/**
	 * Hold changes have only the single-record and shared-info list forms, with no per-key info
	 * batch as create, remove, setEvent and setProcessGroupState have.
	 */
	@Override
	public MaterialProcessGroup makeOnHold(
			MaterialProcessGroupKey key ,
			EventInfo eventInfo,
			MaterialProcessGroupMakeOnHoldInfo makeOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeOnHoldActionProcessor.doWork(key, eventInfo,
				makeOnHoldInfo, "makeOnHold");
	}

	/**
	 * The key list is copied into an array of its size first, so a null list throws
	 * NullPointerException at size() before the processor is reached.
	 */
	@Override
	public MaterialProcessGroup[] makeOnHold(
			List<MaterialProcessGroupKey> keyList,
			EventInfo eventInfo, MaterialProcessGroupMakeOnHoldInfo makeOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		return makeOnHoldActionProcessor.doWorkAtOnce(keyArray,
				eventInfo, makeOnHoldInfo, "makeOnHold");
	}

	/**
	 * Mirrors makeOnHold, routed through its own processor under the name makeNotOnHold.
	 */
	@Override
	public MaterialProcessGroup makeNotOnHold(
			MaterialProcessGroupKey key ,
			EventInfo eventInfo,
			MaterialProcessGroupMakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		return makeNotOnHoldActionProcessor.doWork(key, eventInfo,
				makeNotOnHoldInfo, "makeNotOnHold");
	}

	/**
	 * Uses the same shared-info pattern as the list form of makeOnHold: every key gets the one
	 * makeNotOnHoldInfo.
	 */
	@Override
	public MaterialProcessGroup[] makeNotOnHold(
			List<MaterialProcessGroupKey> keyList,
			EventInfo eventInfo, MaterialProcessGroupMakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

		MaterialProcessGroupKey[] keyArray = new MaterialProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		return makeNotOnHoldActionProcessor.doWorkAtOnce(keyArray,
				eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
	}
}
