/*
 * Spring service that creates, updates, removes and adjusts the received quantity of
 * MaterialReceiveActDetail records, each addressed by a MaterialReceiveActDetailKey. Every public
 * method hands its work to one of six ActionProcessor fields, one per kind of operation, and
 * passes a fixed action-name string alongside the key, event info and operation info.
 * Single-record overloads call doWork. List overloads turn their lists into arrays and call
 * doWorkForBatch with one info per key, or doWorkAtOnce with one info shared by every key. The
 * processors are all built in the constructor around this service, which is also the
 * CommonServiceDAO for the entity.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.MaterialReceiveRequestActDetailService;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.ActDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.CreateActDetailInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MakeActDetailDecreaseReceivedInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MaterialReceiveActDetailRemoveInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MaterialReceiveActDetailSetEventInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.SetCreatePackingFlagInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The bean name given here is the one other Spring components can look this service up by.
 */
@Service("materialReceiveRequestActDetailService")
public class MaterialReceiveRequestActDetailServiceImpl extends
		CommonServiceDAO<MaterialReceiveActDetailKey, MaterialReceiveActDetail> implements MaterialReceiveRequestActDetailService
{

	/**
	 * Handles both create overloads; its info type, CreateActDetailInfo, also carries the fields
	 * the key is built from.
	 */
	private ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, CreateActDetailInfo> createActionProcessor;

	/**
	 * Shared by the three setEvent overloads, including the at-once form that applies one info to
	 * many keys.
	 */
	private ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, MaterialReceiveActDetailSetEventInfo> setEventActionProcessor;

	private ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, MaterialReceiveActDetailRemoveInfo> removeActionProcessor;
	
	private ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, SetCreatePackingFlagInfo> setCreatePackingFlagActionProcessor;
	
	/**
	 * Receives the info objects for increaseReceivedQuantity in both its single and list forms.
	 */
	private ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, ActDetailIncreaseInfo> increaseActionProcessor;
	
	/**
	 * Receives the info objects for decreaseReceivedQuantity in both its single and list forms.
	 */
	private ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, MakeActDetailDecreaseReceivedInfo> decreaseActionProcessor;
	
	/**
	 * Each processor is constructed after super() and holds a reference to this service, so every
	 * operation runs against this same DAO instance.
	 */
	public MaterialReceiveRequestActDetailServiceImpl()
	{
		super();

		createActionProcessor = new ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, CreateActDetailInfo>(
				this);
		setEventActionProcessor = new ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, MaterialReceiveActDetailSetEventInfo>(
				this);
		removeActionProcessor = new ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, MaterialReceiveActDetailRemoveInfo>(
				this);
		setCreatePackingFlagActionProcessor = new ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, SetCreatePackingFlagInfo>(
				this);
		increaseActionProcessor = new ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, ActDetailIncreaseInfo>(
				this);
		decreaseActionProcessor = new ActionProcessor<MaterialReceiveActDetailKey, MaterialReceiveActDetail, MakeActDetailDecreaseReceivedInfo>(
				this);
	}

	@Override
	public MaterialReceiveActDetail create(EventInfo eventInfo, CreateActDetailInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
		// The caller passes no key for a new record, so it is assembled from createInfo in this
		// order: site name, receive request name, receive act number, request detail name, make
		// date.
		return createActionProcessor
				.doWork(new MaterialReceiveActDetailKey(createInfo.getSiteName(), createInfo.getReceiveRequestName(), 
						createInfo.getReceiveActNO(), createInfo.getReceiveRequestDetailName(), createInfo.getMakeDate()), eventInfo, createInfo, "create");
	}

	@Override
	public MaterialReceiveActDetail[] create(EventInfo eventInfo, List<CreateActDetailInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// Builds one key per create info, in list order, so keyList[i] always belongs to
		// createInfoList.get(i); a null list fails here on size().
		MaterialReceiveActDetailKey[] keyList = new MaterialReceiveActDetailKey[createInfoList.size()];
		for (int i = 0; i < createInfoList.size(); i++)
		{
			// Uses the same five fields in the same order as the single create, so a record gets
			// the same key whichever overload creates it.
			keyList[i] = new MaterialReceiveActDetailKey(createInfoList.get(i).getSiteName(), 
					createInfoList.get(i).getReceiveRequestName(), createInfoList.get(i).getReceiveActNO(), 
					createInfoList.get(i).getReceiveRequestDetailName(), createInfoList.get(i).getMakeDate());
		}

		CreateActDetailInfo[] createInfoArray = new CreateActDetailInfo[createInfoList.size()];
		// The array is sized to the list, so toArray fills it in place; keeping the returned
		// reference stays correct even if a different array came back.
		createInfoArray = createInfoList.toArray(createInfoArray);

		// For an empty list both arrays have length zero and are still passed on to
		// doWorkForBatch.
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");
	}

	@Override
	public MaterialReceiveActDetail setEvent(MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo,
			MaterialReceiveActDetailSetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal,
			FrameworkErrorSignal
	{
		// Passes the caller's key, event info and setEvent info straight to the processor,
		// together with the action name setEvent.
		return setEventActionProcessor.doWork(materialReceiveActDetailKey, eventInfo, setEventInfo, "setEvent");
	}

	@Override
	public MaterialReceiveActDetail[] setEvent(List<MaterialReceiveActDetailKey> keyList, EventInfo eventInfo,
			List<MaterialReceiveActDetailSetEventInfo> setEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// The key list and the info list are converted separately and their sizes are not compared
		// here, so pairing by position relies on the caller keeping both lists in the same order.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		MaterialReceiveActDetailSetEventInfo[] setEventInfoArray = new MaterialReceiveActDetailSetEventInfo[setEventInfoList
				.size()];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);

		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray, "setEvent");
	}

	@Override
	public MaterialReceiveActDetail[] setEvent(List<MaterialReceiveActDetailKey> keyList, EventInfo eventInfo,
			MaterialReceiveActDetailSetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// Unlike the list-of-infos overload, only the keys become an array; the single
		// setEventInfo goes unchanged to doWorkAtOnce, which receives it for every key.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
	}
	
	@Override
	public MaterialReceiveActDetail remove(MaterialReceiveActDetailKey materialReceiveActDetailKey,
			EventInfo eventInfo, MaterialReceiveActDetailRemoveInfo removeInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
		// Same shape as the other single-record methods; only the processor and the action-name
		// string differ.
		return removeActionProcessor.doWork(materialReceiveActDetailKey, eventInfo, removeInfo, "remove");
	}

	@Override
	public MaterialReceiveActDetail[] remove(List<MaterialReceiveActDetailKey> keyList, EventInfo eventInfo,
			List<MaterialReceiveActDetailRemoveInfo> removeInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// Converts both lists in their original order, so index i of keyArray and removeInfoArray
		// come from index i of the two lists.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		MaterialReceiveActDetailRemoveInfo[] removeInfoArray = new MaterialReceiveActDetailRemoveInfo[removeInfoList
				.size()];
		removeInfoArray = removeInfoList.toArray(removeInfoArray);

		return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
	}
	
	@Override
	public MaterialReceiveActDetail setCreatePackingFlag(MaterialReceiveActDetailKey materialReceiveActDetailKey,
			EventInfo eventInfo, SetCreatePackingFlagInfo setCreatePackingFlagInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
		// Uses the action name setCreatePackingFlag, which is also the string passed by both list
		// overloads below.
		return setCreatePackingFlagActionProcessor.doWork(materialReceiveActDetailKey, eventInfo, setCreatePackingFlagInfo, "setCreatePackingFlag");
	}

	@Override
	public MaterialReceiveActDetail[] setCreatePackingFlag(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList,
			EventInfo eventInfo, List<SetCreatePackingFlagInfo> setCreatePackingFlagInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// The list parameter is named setCreatePackingFlagInfo even though it holds many infos;
		// keys and infos are converted in list order.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[materialReceiveActDetailKeyList.size()];
		keyArray = materialReceiveActDetailKeyList.toArray(keyArray);
		SetCreatePackingFlagInfo[] infoArray = new SetCreatePackingFlagInfo[setCreatePackingFlagInfo
				.size()];
		infoArray = setCreatePackingFlagInfo.toArray(infoArray);

		return setCreatePackingFlagActionProcessor.doWorkForBatch(keyArray, eventInfo, infoArray, "setCreatePackingFlag");
	}

	@Override
	public MaterialReceiveActDetail[] setCreatePackingFlag(List<MaterialReceiveActDetailKey> keyList, EventInfo eventInfo,
			SetCreatePackingFlagInfo setCreatePackingFlagInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// One shared SetCreatePackingFlagInfo is passed for all keys, mirroring the shared-info
		// setEvent overload above.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);

		return setCreatePackingFlagActionProcessor.doWorkAtOnce(keyArray, eventInfo, setCreatePackingFlagInfo, "setCreatePackingFlag");
	}

	
	@Override
	public MaterialReceiveActDetail increaseReceivedQuantity(
			MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo,
			ActDetailIncreaseInfo actDetailIncreaseInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
		// Delegates the increase to its own processor under the action name
		// increaseReceivedQuantity; this class does no quantity arithmetic itself.
		return increaseActionProcessor.doWork(materialReceiveActDetailKey, eventInfo, actDetailIncreaseInfo, "increaseReceivedQuantity");
	}

	@Override
	public MaterialReceiveActDetail[] increaseReceivedQuantity(
			List<MaterialReceiveActDetailKey> keyList,
			EventInfo eventInfo, List<ActDetailIncreaseInfo> actDetailIncreaseInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// Both arrays keep their lists' order, so the i-th increase info goes with the i-th key
		// when handed to doWorkForBatch.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		ActDetailIncreaseInfo[] increaseQuantityInfoArray = new ActDetailIncreaseInfo[actDetailIncreaseInfo
				.size()];
		increaseQuantityInfoArray = actDetailIncreaseInfo.toArray(increaseQuantityInfoArray);

		return increaseActionProcessor.doWorkForBatch(keyArray, eventInfo, increaseQuantityInfoArray, "increaseReceivedQuantity");
	}
	
	@Override
	public MaterialReceiveActDetail decreaseReceivedQuantity(
			MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo,
			MakeActDetailDecreaseReceivedInfo makeActDetailDecreaseReceivedInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{
		// Same pattern as increaseReceivedQuantity, but through decreaseActionProcessor and the
		// action name decreaseReceivedQuantity.
		return decreaseActionProcessor.doWork(materialReceiveActDetailKey, eventInfo, makeActDetailDecreaseReceivedInfo, "decreaseReceivedQuantity");
	}

	@Override
	public MaterialReceiveActDetail[] decreaseReceivedQuantity(
			List<MaterialReceiveActDetailKey> keyList,
			EventInfo eventInfo, List<MakeActDetailDecreaseReceivedInfo> makeActDetailDecreaseReceivedInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
	{

		// The key array and the decrease-info array are built the same way as in the other batch
		// methods, each sized from its own list.
		MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		MakeActDetailDecreaseReceivedInfo[] increaseQuantityInfoArray = new MakeActDetailDecreaseReceivedInfo[makeActDetailDecreaseReceivedInfoList
				.size()];
		increaseQuantityInfoArray = makeActDetailDecreaseReceivedInfoList.toArray(increaseQuantityInfoArray);

		// The array of MakeActDetailDecreaseReceivedInfo goes to decreaseActionProcessor, so this
		// batch runs under the decreaseReceivedQuantity action name.
		return decreaseActionProcessor.doWorkForBatch(keyArray, eventInfo, increaseQuantityInfoArray, "decreaseReceivedQuantity");
	}
	
}
