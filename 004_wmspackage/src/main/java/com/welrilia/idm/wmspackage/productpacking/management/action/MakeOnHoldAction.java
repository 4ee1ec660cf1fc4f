package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.action.util.ProductPackingActionUtil;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeOnHoldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class has operations related to Packing Group OnHold Action.
 * 
 */
@Component("ProductPackingMakeOnHoldAction")
public class MakeOnHoldAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeOnHoldInfo> {
	@Autowired
	private ProductPackingActionUtil productPackingActionUtil;
	@Autowired
	private ProductService productService;
	@Autowired
	private ProductPackingService productPackingService;

	/**
	 * This operation make the PackingGroup OnHold.
	 * Adds a hold to each input packing group and updates the packing group hold state to the constant on hold state.
	 *
	 *@param   oldDataList        : 	The array of old data of PackingGroup.
	 *@param   eventInfo          : 	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo     : 	An instance of the structure MakeOnHoldInfo, that contains information about the PackingGroup MakeOnHold transaction.
	 *@param   persistentClass    : 	An instance of PersistentClass. 
	 *@param   validationList     :		The validation format map.
	 */
	public void makeOnHold(ProductPacking[] oldDataList, EventInfo eventInfo, MakeOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		/* Step-01: Get product packing group name parameters and add hold state. */
		List<String[]> packingGroupNameList = new ArrayList<String[]>();
		// Names are collected in input order, one site and packing name pair per group.
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking oldData = oldDataList[i];
			
			String[] packingGroupName = {oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName()};
			packingGroupNameList.add(packingGroupName);
		}
		
		// Every input group stays in the update condition. Unlike the release action, no hold
		// count is checked here, so each group gets the on hold state whether or not it was
		// already held.
		productPackingActionUtil.addMultiHoldPackingGroups(packingGroupNameList, eventInfo);

		/* Step-02: Add update meta data HoldState. */
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("HoldState", GenericServiceProxy.getConstantMap().PackingGroup_OnHold));
	}
	
	/**
	 * This operation make the contained materials (Product or SubPackingGroup) of the Packing Group On Hold. 
	 * 
	 *@param   oldDataList        : 	The array of old data of Packing Group.
	 *@param   eventInfo          : 	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo     : 	An instance of the structure MakeOnHoldInfo, that contains information about the Packing Group MakeAllMaterialsOnHold transaction.
	 *@param   persistentClass    : 	An instance of PersistentClass. 
	 *@param   validationList     :		The validation format map.
	 */
	public void makeAllMaterialsOnHold(ProductPacking[] oldDataList, EventInfo eventInfo, MakeOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductKey> productKeyList = new ArrayList<ProductKey>();
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		// Each group's contents are looked up by its content material type. One group contributes
		// either products or sub packing groups, never both.
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking oldData = oldDataList[i];
			
			// equalsIgnoreCase is false for null, so groups with a null content type add nothing,
			// as do groups of any other type.
			if("Product".equalsIgnoreCase(oldData.getContentMaterialType())){
				List<Product> productList = productService.allProductsByPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
				for(int j = 0; j < productList.size(); j++){
					productKeyList.add(productList.get(j).getKey());
				}
			}else if("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())){
				List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
				for(int j = 0; j < processGroupList.size(); j++){
					packingGroupKeyList.add(processGroupList.get(j).getKey());
				}
			}
		}
		
		// Only non-empty lists reach the services, so input whose groups have no matching contents
		// changes nothing here.
		if(productKeyList.size() > 0){
			com.welrilia.idm.wmspackage.product.management.info.MakeOnHoldInfo prodMOHInfo = new com.welrilia.idm.wmspackage.product.management.info.MakeOnHoldInfo();
			prodMOHInfo.setUserColumns(transitionInfo.getProductUserColumns());
			productService.makeOnHold(productKeyList, eventInfo, prodMOHInfo);
		}
		if(packingGroupKeyList.size() > 0){
			MakeOnHoldInfo prgpMOHInfo = new MakeOnHoldInfo();
			// The product user columns travel with the sub packing groups so that their contents
			// receive them. The sub packing group user columns apply to the sub groups themselves.
			prgpMOHInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
			prgpMOHInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
			productPackingService.makeOnHold(packingGroupKeyList, eventInfo, prgpMOHInfo);
		}
	}
	
	/**
	 * This operation make the Sub Packing Group contained in Packing Group On Hold. 
	 * 
	 *@param   oldDataList        : 	The array of old data of Packing Group.
	 *@param   eventInfo          : 	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo     : 	An instance of the structure MakeOnHoldInfo, that contains information about the Packing Group MakeSubPackingGroupOnHold transaction.
	 *@param   persistentClass    : 	An instance of PersistentClass. 
	 *@param   validationList     :		The validation format map.
	 */
	public void makeSubPackingGroupOnHold(ProductPacking[] oldDataList, EventInfo eventInfo, MakeOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking oldData = oldDataList[i];
			
			// A group that holds products has no sub packing groups, so it is skipped and the
			// remaining entries are still processed.
			if("Product".equalsIgnoreCase(oldData.getContentMaterialType())){
				continue;
			}else if("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())){
				List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
				for(int j = 0; j < processGroupList.size(); j++){
					packingGroupKeyList.add(processGroupList.get(j).getKey());
				}
			}
		}
		
		// Only the direct sub packing groups of each input group are collected and passed on.
		if(packingGroupKeyList.size() > 0){
			MakeOnHoldInfo prgpMOHInfo = new MakeOnHoldInfo();
			prgpMOHInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
			prgpMOHInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
			productPackingService.makeOnHold(packingGroupKeyList, eventInfo, prgpMOHInfo);
		}
	}
}
