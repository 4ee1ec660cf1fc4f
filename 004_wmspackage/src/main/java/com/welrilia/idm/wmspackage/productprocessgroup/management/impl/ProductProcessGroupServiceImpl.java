/*
 * Serves the product process group operations: creating groups, setting an event, putting a group
 * on or off hold and setting its process group state, each for one group or for many. Every public
 * method only converts its arguments to arrays and hands them, with the action name as a string,
 * to one of five ActionProcessor fields. Single-key calls use doWork, calls with one info per key
 * use doWorkForBatch, and calls with one info for all keys use doWorkAtOnce. The processors are
 * created with the service and shared by all calls to it.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.productprocessgroup.management.ProductProcessGroupService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupCreateInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupSetEventInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductSetProcessGroupStateInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("productProcessGroupService")
public class ProductProcessGroupServiceImpl extends CommonServiceDAO<ProductProcessGroupKey, ProductProcessGroup>
		implements ProductProcessGroupService {
	/**
	 * Each processor is given this service at construction and is typed by the info class of its
	 * one operation; the create processor serves both create overloads.
	 */
	private ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupCreateInfo> createActionProcessor = new ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupCreateInfo>(
			this);

	private ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupSetEventInfo> setEventActionProcessor = new ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupSetEventInfo>(
			this);

	private ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupMakeOnHoldInfo> makeOnHoldActionProcessor = new ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupMakeOnHoldInfo>(
			this);

	private ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupMakeNotOnHoldInfo> makeNotOnHoldActionProcessor = new ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupMakeNotOnHoldInfo>(
			this);

	private ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductSetProcessGroupStateInfo> setStateActionProcessor = new ActionProcessor<ProductProcessGroupKey, ProductProcessGroup, ProductSetProcessGroupStateInfo>(
			this);

	@Override
	public ProductProcessGroup create(EventInfo eventInfo, ProductProcessGroupCreateInfo createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The key is built from the create info itself, site name first and group name second, so
		// the caller passes no separate key.
		return createActionProcessor.doWork(
				new ProductProcessGroupKey(createInfo.getSiteName(), createInfo.getProductProcessGroupName()),
				eventInfo, createInfo, "create");
	}

	@Override
	public ProductProcessGroup[] create(EventInfo eventInfo, List<ProductProcessGroupCreateInfo> createInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Keys are built in list order, so keyList[i] and createInfoArray[i] describe the same
		// group; for a list of three infos, indexes 0, 1 and 2 pair up in both arrays.
		ProductProcessGroupKey[] keyList = new ProductProcessGroupKey[createInfoList.size()];
		for (int i = 0; i < createInfoList.size(); i++) {
			keyList[i] = new ProductProcessGroupKey(createInfoList.get(i).getSiteName(),
					createInfoList.get(i).getProductProcessGroupName());
		}
		ProductProcessGroupCreateInfo[] createInfoArray = new ProductProcessGroupCreateInfo[createInfoList.size()];
		// List.toArray fills the presized array when it is large enough and otherwise returns a
		// new one, so the returned reference is kept rather than the one passed in.
		createInfoArray = createInfoList.toArray(createInfoArray);
		return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray,
				"create");
	}

	@Override
	public ProductProcessGroup setEvent(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductProcessGroupSetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Single group: the caller's key and set-event info go straight to the processor with the
		// action name setEvent.
		return setEventActionProcessor.doWork(key, eventInfo, setEventInfo, "setEvent");
	}

	@Override
	public ProductProcessGroup[] setEvent(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			List<ProductProcessGroupSetEventInfo> setEventInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Keys and infos come from two separate lists converted independently, so the info at
		// position i applies to the key at position i only if the caller keeps both lists in the
		// same order and of the same length.
		ProductProcessGroupKey[] keyArray = new ProductProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		ProductProcessGroupSetEventInfo[] setEventInfoArray = new ProductProcessGroupSetEventInfo[setEventInfoList.size()];
		setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
		return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray,
				"setEvent");
	}

	@Override
	public ProductProcessGroup[] setEvent(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductProcessGroupSetEventInfo setEventInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductProcessGroupKey[] keyArray = new ProductProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		// One set-event info is passed for every key through doWorkAtOnce, instead of an array of
		// infos.
		return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo,
				"setEvent");
	}

	@Override
	public ProductProcessGroup makeOnHold(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductProcessGroupMakeOnHoldInfo makeOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The hold info class declares no fields of its own, so any data it carries comes from
		// ObjectValueUserColumnsAccessor.
		return makeOnHoldActionProcessor.doWork(key, eventInfo, makeOnHoldInfo,
				"makeOnHold");
	}

	@Override
	public ProductProcessGroup[] makeOnHold(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductProcessGroupMakeOnHoldInfo makeOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductProcessGroupKey[] keyArray = new ProductProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		// All keys share the single hold info through doWorkAtOnce.
		return makeOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeOnHoldInfo,
				"makeOnHold");
	}

	@Override
	public ProductProcessGroup makeNotOnHold(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductProcessGroupMakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// Mirrors makeOnHold, with the not-on-hold info and the action name makeNotOnHold.
		return makeNotOnHoldActionProcessor.doWork(key, eventInfo, makeNotOnHoldInfo,
				"makeNotOnHold");
	}

	@Override
	public ProductProcessGroup[] makeNotOnHold(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductProcessGroupMakeNotOnHoldInfo makeNotOnHoldInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductProcessGroupKey[] keyArray = new ProductProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		return makeNotOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotOnHoldInfo,
				"makeNotOnHold");
	}

	@Override
	public ProductProcessGroup setProcessGroupState(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductSetProcessGroupStateInfo productSetProcessGroupStateInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// The new state travels in the info's processGroupState field, while the key names the
		// group to change.
		return setStateActionProcessor.doWork(key, eventInfo, productSetProcessGroupStateInfo,
				"setProcessGroupState");
	}

	@Override
	public ProductProcessGroup[] setProcessGroupState(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			List<ProductSetProcessGroupStateInfo> productSetProcessGroupStateInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		// As with setEvent, the two lists are paired by position, so the caller must supply them
		// in matching order and length.
		ProductProcessGroupKey[] keyArray = new ProductProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		ProductSetProcessGroupStateInfo[] infoArray = new ProductSetProcessGroupStateInfo[productSetProcessGroupStateInfoList.size()];
		infoArray = productSetProcessGroupStateInfoList.toArray(infoArray);
		return setStateActionProcessor.doWorkForBatch(keyArray, eventInfo, infoArray,
				"setProcessGroupState");
	}

	@Override
	public ProductProcessGroup[] setProcessGroupState(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductSetProcessGroupStateInfo productSetProcessGroupStateInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		ProductProcessGroupKey[] keyArray = new ProductProcessGroupKey[keyList.size()];
		keyArray = keyList.toArray(keyArray);
		// One state info for all keys: for keys A and B with info S, both are passed with S
		// through doWorkAtOnce.
		return setStateActionProcessor.doWorkAtOnce(keyArray, eventInfo, productSetProcessGroupStateInfo,
				"setProcessGroupState");
	}

}
