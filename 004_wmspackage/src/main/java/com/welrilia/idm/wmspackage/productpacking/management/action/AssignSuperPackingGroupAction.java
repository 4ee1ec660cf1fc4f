/*
 * Links child packing records to a super packing group and keeps the super group's totals in step.
 * assignSuperPackingGroup only queues the super group name as an update attribute on
 * persistentClass. caculateSuperQuantity reads the super group and writes its new productQuantity
 * and subPackingQuantity through a set event, and the combined method does both. The totals are
 * taken from the child records passed in, and the super group is looked up in the first child's
 * site.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignSuperPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetEventInfo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingAssignSuperPackingGroupAction")
public class AssignSuperPackingGroupAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, AssignSuperPackingGroupInfo> {
	@Autowired
	private ProductPackingService productPackingService;

	public void assignSuperPackingGroup(ProductPacking[] oldDataList, EventInfo eventInfo, AssignSuperPackingGroupInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		AssignSuperPackingGroupInfo assignSuperPackingGroupInfo = transitionInfo;

		// Only adds the column value to persistentClass. No record object is changed here.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("SuperProductPackingName", assignSuperPackingGroupInfo.getSuperPackingGroupName()));
	}

	public void assignSuperPackingGroupandcaculateSuperQuantity(ProductPacking[] oldDataList, EventInfo eventInfo,
			AssignSuperPackingGroupInfo assignSuperPackingGroupInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		// An empty array fails here with ArrayIndexOutOfBoundsException, before anything is queued
		// or read.
		String siteName = oldDataList[0].getKey().getSiteName();

		persistentClass.addUpdateMetaAttribute(new MetaAttribute("SuperProductPackingName", assignSuperPackingGroupInfo.getSuperPackingGroupName()));

		// Reads the super group's stored totals, so each new value is the old value plus what the
		// children add.
		ProductPacking superPackingGroup = productPackingService.selectByKey(new ProductPackingKey(siteName, assignSuperPackingGroupInfo.getSuperPackingGroupName()));

		// 获取所有 packinggroup 的 productQuantity 进行相加

		int increaseProductQuantity = 0;

		for (int i = 0; i < oldDataList.length; i++) {
			ProductPacking packingGroup = oldDataList[i];
			increaseProductQuantity += packingGroup.getProductQuantity();
		}
		SetEventInfo setEventInfo = new SetEventInfo();

		Map<String, Object> userColumns = new HashMap<String, Object>();
		// Example: a super group holding 20 products and 2 sub-packings, given three children with
		// 5, 5 and 10 products, ends with productQuantity 40 and subPackingQuantity 5. Each child
		// counts as one sub-packing, whatever its own content.
		userColumns.put("productQuantity", increaseProductQuantity + superPackingGroup.getProductQuantity());
		userColumns.put("subPackingQuantity", superPackingGroup.getSubPackingQuantity() + oldDataList.length);
		setEventInfo.setObjectValueUserColumns(userColumns);
		// The totals are written by a set event on the super group's key, under the caller's event
		// info.
		productPackingService.setEvent(superPackingGroup.getKey(), eventInfo, setEventInfo);

	}

	/**
	 * Computes the same totals as above without stamping the children. The sub-packing count is
	 * written to the subPackingQuantity column.
	 */
	public void caculateSuperQuantity(ProductPacking[] oldDataList, EventInfo eventInfo, AssignSuperPackingGroupInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		// The super group's site is taken from the first child, so the array needs at least one
		// element.
		String siteName = oldDataList[0].getKey().getSiteName();
		AssignSuperPackingGroupInfo assignSuperPackingGroupInfo = transitionInfo;

		ProductPacking superPackingGroup = productPackingService.selectByKey(new ProductPackingKey(siteName, assignSuperPackingGroupInfo.getSuperPackingGroupName()));

		// 获取所有 packinggroup 的 productQuantity 进行相加
		int increaseProductQuantity = 0;

		for (int i = 0; i < oldDataList.length; i++) {
			ProductPacking packingGroup = oldDataList[i];
			increaseProductQuantity += packingGroup.getProductQuantity();
		}

		SetEventInfo setEventInfo = new SetEventInfo();
		Map<String, Object> userColumns = new HashMap<String, Object>();
		userColumns.put("productQuantity", increaseProductQuantity + superPackingGroup.getProductQuantity());
		userColumns.put("subPackingQuantity", superPackingGroup.getSubPackingQuantity() + oldDataList.length);
		setEventInfo.setObjectValueUserColumns(userColumns);
		productPackingService.setEvent(superPackingGroup.getKey(), eventInfo, setEventInfo);
	}

}
