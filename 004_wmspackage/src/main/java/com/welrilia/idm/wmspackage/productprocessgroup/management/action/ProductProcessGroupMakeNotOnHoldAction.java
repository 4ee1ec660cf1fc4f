/*
 * Takes a process group off hold by writing the notOnHold holdState constant from ConstantMap. The
 * record form sets the value on newData in memory. The array form instead registers one holdState
 * update attribute on persistentClass, so the batch gets a single shared value and no individual
 * object is changed here.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupMakeNotOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class ProductProcessGroupMakeNotOnHoldAction
		extends
			CommonAction<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupHistory, ProductProcessGroupMakeNotOnHoldInfo> {

	/**
	 * Sets only holdState on newData and persists nothing itself. The constant is fetched from
	 * ConstantMap on each call and is not taken from transitionInfo.
	 */
	public void makeNotOnHold(ProductProcessGroup oldData, ProductProcessGroup newData, EventInfo eventInfo,
			ProductProcessGroupMakeNotOnHoldInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
					throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setHoldState(constantMap.ProductProcessGroup_holdState_notOnHold);
	}

	/**
	 * The change is recorded as an update attribute rather than applied to each element of
	 * oldDataArray.
	 */
	public void makeNotOnHold(ProductProcessGroup[] oldDataArray, EventInfo eventInfo,
			ProductProcessGroupMakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The attribute name "holdState" must match the persisted attribute name used by
		// PersistentClass updates.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("holdState", constantMap.ProductProcessGroup_holdState_notOnHold));
	}
}
