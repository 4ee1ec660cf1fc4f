/*
 * Writes a caller-supplied processGroupState onto process-group records in three ways. It can set
 * the state on one record in memory, set it on each record of an array from the info at the same
 * index, or register a single processGroupState update attribute on persistentClass for a batch
 * that shares one info. Unlike the hold actions, the value comes from the transition info rather
 * than from ConstantMap.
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
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductSetProcessGroupStateInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class ProductSetProcessGroupStateAction
		extends
			CommonAction<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupHistory, ProductSetProcessGroupStateInfo> {

	/**
	 * Changes only processGroupState on newData; nothing is persisted here.
	 */
	public void setProcessGroupState(ProductProcessGroup oldData, ProductProcessGroup newData, EventInfo eventInfo,
			ProductSetProcessGroupStateInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
					throws DuplicateNameSignal, FrameworkErrorSignal {
		GenericServiceProxy.getConstantMap();
		newData.setProcessGroupState(transitionInfo.getProcessGroupState());
	}

	/**
	 * The loop runs over newDataArray's length. With 2 records and 1 info, the second pass throws
	 * ArrayIndexOutOfBoundsException after the first record has already been changed. Infos beyond
	 * the record count are ignored.
	 */
	public void setProcessGroupState(ProductProcessGroup[] oldDataArray, ProductProcessGroup[] newDataArray,
			EventInfo eventInfo, ProductSetProcessGroupStateInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i].setProcessGroupState(transitionInfoArray[i].getProcessGroupState());
		}
	}

	/**
	 * One info gives the whole batch a single state value, unlike the per-index array form above.
	 */
	public void setProcessGroupState(ProductProcessGroup[] oldDataArray, EventInfo eventInfo,
			ProductSetProcessGroupStateInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ProductSetProcessGroupStateInfo info = transitionInfo;
		// The name "processGroupState" must match the persisted attribute the update targets.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("processGroupState",info.getProcessGroupState()));
	}
}
