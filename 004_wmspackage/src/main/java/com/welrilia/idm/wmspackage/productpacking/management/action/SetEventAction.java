/*
 * Propagates a set-event from product packings to their direct contents. For each selected
 * packing, the content material type picks the path: "Product" collects the products of that
 * packing group through ProductService, "PackingGroup" collects its sub packing groups through
 * ProductPackingService, and any other type adds nothing. After the scan, each service receives
 * one batched setEvent with all collected keys, products first. The array overload builds one info
 * per child key from that parent's transition info, while the single-info overload shares one info
 * across all children.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetEventInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingSetEventAction")
public class SetEventAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory,SetEventInfo>{


	/**
	 * Finds products by packing group and applies the set-event to them.
	 */
	@Autowired
	private ProductService productService;
	/**
	 * Finds sub packing groups and applies the set-event to them.
	 */
	@Autowired
	private ProductPackingService productPackingService;

	public void setEventAllMaterials(ProductPacking[] oldDataList,ProductPacking[] newDataList, EventInfo eventInfo,
			SetEventInfo[] transitionInfoList,HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		// Keys and infos are kept in parallel lists, appended together so entry j of a key list
		// pairs with entry j of its info list. Example: packing A of type Product with 3 products
		// and packing B of type PackingGroup with 2 sub groups give 3 product keys with 3 infos
		// and 2 packing group keys with 2 infos.
		List<ProductKey> productKeyList = new ArrayList<ProductKey>();
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		List<com.welrilia.idm.wmspackage.product.management.info.SetEventInfo> prodSetEventInfoList = new ArrayList<com.welrilia.idm.wmspackage.product.management.info.SetEventInfo>();
		List<SetEventInfo> prgpSetEventInfoList = new ArrayList<SetEventInfo>();
		// The loop runs over oldDataList but reads newDataList and transitionInfoList at the same
		// index, so all three arrays must be aligned.
		for(int i = 0;i<oldDataList.length;i++){
			ProductPacking newData = newDataList[i];
			SetEventInfo info = transitionInfoList[i];

		    // The type match is case-insensitive; here the type and key come from the new record,
		    // whereas the single-info overload reads them from the old record.
		    if("Product".equalsIgnoreCase(newData.getContentMaterialType())){
		    	List<Product> productList = productService.allProductsByPackingGroup(newData.getKey().getSiteName(), newData.getKey().getProductPackingName());
		    	for(int j = 0;j<productList.size();j++){
		    		com.welrilia.idm.wmspackage.product.management.info.SetEventInfo prodSetEventInfo = new com.welrilia.idm.wmspackage.product.management.info.SetEventInfo();
		    		prodSetEventInfo.setUserColumns(info.getProductUserColumns());
		    		prodSetEventInfoList.add(prodSetEventInfo);
		    		productKeyList.add(productList.get(j).getKey());
		    	}
		    }else if("PackingGroup".equalsIgnoreCase(newData.getContentMaterialType())){
		    	List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(newData.getKey().getSiteName(), newData.getKey().getProductPackingName());
		    	for(int j = 0;j<processGroupList.size();j++){
		    		SetEventInfo prgpSetEventInfo = new SetEventInfo();
		    		// Sub packing groups get the parent's sub packing group user columns as their
		    		// own and also receive the product user columns.
		    		prgpSetEventInfo.setUserColumns(info.getSubPackingGroupUserColumns());
		    		prgpSetEventInfo.setProductUserColumns(info.getProductUserColumns());
		    		prgpSetEventInfoList.add(prgpSetEventInfo);
		    		packingGroupKeyList.add(processGroupList.get(j).getKey());
		    	}
		    }
		}

		// Each service is called only when it has keys, and once per invocation however many
		// parents matched.
		if(productKeyList.size()>0){
			productService.setEvent(productKeyList, eventInfo,prodSetEventInfoList);
		}
		if(packingGroupKeyList.size()>0){
			productPackingService.setEvent(packingGroupKeyList, eventInfo,prgpSetEventInfoList);
		}
	}

	public void setEventAllMaterials(ProductPacking[] oldDataList, EventInfo eventInfo,
			SetEventInfo transitionInfo, PersistentClass persistentClass,HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductKey> productKeyList = new ArrayList<ProductKey>();
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		// One info object of each kind is shared by every child key, so all children receive the
		// same user columns.
		com.welrilia.idm.wmspackage.product.management.info.SetEventInfo prodSetEventInfo = new com.welrilia.idm.wmspackage.product.management.info.SetEventInfo();
		SetEventInfo prgpSetEventInfo = new SetEventInfo();
		SetEventInfo info = transitionInfo;
		for(int i = 0;i<oldDataList.length;i++){
			ProductPacking oldData = oldDataList[i];

		    if("Product".equalsIgnoreCase(oldData.getContentMaterialType())){
		    	List<Product> productList = productService.allProductsByPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
		    	for(int j = 0;j<productList.size();j++){
		    		// Because the columns are set inside the loop, the shared info has them only
		    		// when at least one child was found, which is also the only case in which it
		    		// is passed to the service.
		    		prodSetEventInfo.setUserColumns(info.getProductUserColumns());
		    		productKeyList.add(productList.get(j).getKey());
		    	}
		    }else if("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())){
		    	List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
		    	for(int j = 0;j<processGroupList.size();j++){
		    		prgpSetEventInfo.setUserColumns(info.getSubPackingGroupUserColumns());
		    		prgpSetEventInfo.setProductUserColumns(info.getProductUserColumns());
		    		packingGroupKeyList.add(processGroupList.get(j).getKey());
		    	}
		    }
		}

		if(productKeyList.size()>0){
			productService.setEvent(productKeyList, eventInfo,prodSetEventInfo);
		}
		if(packingGroupKeyList.size()>0){
			productPackingService.setEvent(packingGroupKeyList, eventInfo,prgpSetEventInfo);
		}
	}

}
