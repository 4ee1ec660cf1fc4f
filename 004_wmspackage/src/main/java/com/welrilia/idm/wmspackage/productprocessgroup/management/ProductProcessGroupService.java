/*
 * Declares the process-group transitions on top of the basic operations of CommonService: create,
 * setEvent, makeOnHold, makeNotOnHold and setProcessGroupState. Every transition has a one-record
 * form that returns one record and a list form that returns an array. Some list forms take one
 * info shared by all keys, and some take a list of infos, one per key. Each transition receives an
 * EventInfo alongside its transition-specific info. The classes in the action package show the
 * field changes that match each transition.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupCreateInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupSetEventInfo;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductSetProcessGroupStateInfo;

import java.util.List;

public interface ProductProcessGroupService
		extends CommonService<ProductProcessGroupKey, ProductProcessGroup> {
	/**
	 * ProductProcessGroupCreateAction shows which fields a create info supplies; its site name and
	 * group name together form the new key.
	 */
	public ProductProcessGroup create(EventInfo eventInfo, ProductProcessGroupCreateInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The array form of ProductProcessGroupCreateAction.create pairs record i with info i, so the
	 * order of this list matters.
	 */
	public ProductProcessGroup[] create(EventInfo eventInfo, List<ProductProcessGroupCreateInfo> createInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductProcessGroup setEvent(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductProcessGroupSetEventInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Takes one set-event info per key, whereas the next overload shares a single info across
	 * every key in keyList.
	 */
	public ProductProcessGroup[] setEvent(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			List<ProductProcessGroupSetEventInfo> transitionInfoList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * One info serves the whole key list.
	 */
	public ProductProcessGroup[] setEvent(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductProcessGroupSetEventInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The hold actions write fixed holdState constants from ConstantMap rather than reading a
	 * value from the info.
	 */
	public ProductProcessGroup makeOnHold(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductProcessGroupMakeOnHoldInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * Only a shared-info list form exists here, because the value written does not vary by key.
	 */
	public ProductProcessGroup[] makeOnHold(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductProcessGroupMakeOnHoldInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductProcessGroup makeNotOnHold(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductProcessGroupMakeNotOnHoldInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductProcessGroup[] makeNotOnHold(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductProcessGroupMakeNotOnHoldInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * The new state comes from the info's processGroupState, as ProductSetProcessGroupStateAction
	 * shows.
	 */
	public ProductProcessGroup setProcessGroupState(ProductProcessGroupKey key, EventInfo eventInfo,
			ProductSetProcessGroupStateInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	/**
	 * One info per key, matched by position in the action's array method.
	 */
	public ProductProcessGroup[] setProcessGroupState(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			List<ProductSetProcessGroupStateInfo> transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

	public ProductProcessGroup[] setProcessGroupState(List<ProductProcessGroupKey> keyList, EventInfo eventInfo,
			ProductSetProcessGroupStateInfo transitionInfo)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

}
