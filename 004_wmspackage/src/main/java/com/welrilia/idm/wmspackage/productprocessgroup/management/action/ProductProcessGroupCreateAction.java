/*
 * Fills new process-group records from create infos and inserts them through the service. The
 * single form copies the key (site name plus group name), content material type, group type,
 * state, judge, hold state and creation stamp onto one record, then inserts it. The array form
 * copies the same fields for each index and then inserts the whole array in one call.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productprocessgroup.management.ProductProcessGroupService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroup;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupHistory;
import com.welrilia.idm.wmspackage.productprocessgroup.management.data.ProductProcessGroupKey;
import com.welrilia.idm.wmspackage.productprocessgroup.management.info.ProductProcessGroupCreateInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProductProcessGroupCreateAction
		extends
			CommonAction<ProductProcessGroupKey, ProductProcessGroup, ProductProcessGroupHistory, ProductProcessGroupCreateInfo> {
	/**
	 * Injected by Spring; it is the target of both insert calls below.
	 */
	@Autowired
	private ProductProcessGroupService productProcessGroupService;

	/**
	 * The caller must construct newProductProcessGroupData beforehand. A null createInfo or a null
	 * new record throws NullPointerException on the first line, before anything is inserted.
	 */
	public void create(ProductProcessGroup oldProductProcessGroupData, ProductProcessGroup newProductProcessGroupData,
			EventInfo aEventInfo, ProductProcessGroupCreateInfo createInfo,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		// The site name and group name together make up the key that identifies the record.
		newProductProcessGroupData.setKey(new ProductProcessGroupKey(createInfo.getSiteName(), createInfo.getProductProcessGroupName()));
		newProductProcessGroupData.setContentMaterialType(createInfo.getContentMaterialType());
		newProductProcessGroupData.setProcessGroupType(createInfo.getProcessGroupType());
		newProductProcessGroupData.setProcessGroupState(createInfo.getProcessGroupState());
		newProductProcessGroupData.setProcessGroupJudge(createInfo.getProcessGroupJudge());
		newProductProcessGroupData.setHoldState(createInfo.getHoldState());
		newProductProcessGroupData.setCreateTime(createInfo.getCreateTime());
		newProductProcessGroupData.setCreateUser(createInfo.getCreateUser());
		// The insert comes after all setters, so the record is fully populated when it is handed
		// to the service.
		productProcessGroupService.insert(newProductProcessGroupData);
	}

	/**
	 * newDataArray[i] is filled from transitionInfoArray[i], so the two arrays must be in the same
	 * order. For example, with 3 records and 2 infos, the pass at i = 2 throws
	 * ArrayIndexOutOfBoundsException before insert runs. Extra infos beyond the record count are
	 * ignored. With zero records the loop does nothing and insert still receives the empty array.
	 */
	public void create(ProductProcessGroup[] oldDataArray, ProductProcessGroup[] newDataArray, EventInfo aEventInfo,
			ProductProcessGroupCreateInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList)
					throws DuplicateNameSignal, FrameworkErrorSignal {
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i].setKey(new ProductProcessGroupKey(

					transitionInfoArray[i].getSiteName(), transitionInfoArray[i].getProductProcessGroupName()));
			newDataArray[i].setContentMaterialType(transitionInfoArray[i].getContentMaterialType());
			newDataArray[i].setProcessGroupType(transitionInfoArray[i].getProcessGroupType());
			newDataArray[i].setProcessGroupState(transitionInfoArray[i].getProcessGroupState());
			newDataArray[i].setProcessGroupJudge(transitionInfoArray[i].getProcessGroupJudge());
			newDataArray[i].setHoldState(transitionInfoArray[i].getHoldState());
			newDataArray[i].setCreateTime(transitionInfoArray[i].getCreateTime());
			newDataArray[i].setCreateUser(transitionInfoArray[i].getCreateUser());
		}
		// All records go to the service in a single insert call after the loop.
		productProcessGroupService.insert(newDataArray);
	}

}
