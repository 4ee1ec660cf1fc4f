/*
 * Stocks out packing groups in two ways. makeStockOut adds StockState and PackingState updates to
 * the caller's PersistentClass, which marks the groups stocked out and completed.
 * makeStockOutAllMaterials instead walks the contents of each old packing group. Products inside a
 * group are collected and completed through ProductService, and nested packing groups are
 * collected and stocked out through ProductPackingService, each in one batched call. Spring
 * injects the two service fields, and only the second method uses them.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.MakeCompletedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeStockOutInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ( "ProductPackingMakeStockOutAction" )
public class MakeStockOutAction extends 
CommonAction < ProductPackingKey, ProductPacking, ProductPackingHistory, MakeStockOutInfo > {
	
	@Autowired
	ProductService productService;
	
	@Autowired
	private ProductPackingService productPackingService;

	public void makeStockOut(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeStockOutInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {
		
		// Both attributes are added together, so a group that is stocked out is also completed in
		// the same update; the values are constants and apply to every row.
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("StockState", GenericServiceProxy.getConstantMap().PackingGroup_StockOut)
				);
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("PackingState", GenericServiceProxy.getConstantMap().PackingGroup_Completed)
				);
	}
	
	public void makeStockOutAllMaterials(
			
			ProductPacking[] oldDataList,
			EventInfo eventInfo,
			MakeStockOutInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap < String, ValidationFormat > validationList
			)
	throws NotFoundSignal, FrameworkErrorSignal {
		
		// Keys from all old packing groups are gathered first, so each service is called at most
		// once per invocation and not once per group.
		List <ProductKey> productKeyList = new ArrayList<ProductKey>();
		List <ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		
		for(int i = 0;i<oldDataList.length;i++) {
			ProductPacking oldData = oldDataList[i];
			
			// ContentMaterialType decides what the group holds and is compared without regard to
			// case; any type other than Product or PackingGroup adds nothing.
			if("Product".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List <Product> productList = productService.allProductsByPackingGroup(oldData.getKey().getSiteName(), 
						oldData.getKey().getProductPackingName());
				
				for(int j = 0; j < productList.size(); j++) {
					productKeyList.add(productList.get(j).getKey());
				}
			}else if("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List <ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(oldData.getKey().getSiteName(),
						oldData.getKey().getProductPackingName());
				
				for(int j = 0; j < processGroupList.size(); j++) {
					packingGroupKeyList.add(processGroupList.get(j).getKey());
				}
			}
		}
		
		// Example: one group of type Product holding 3 products and one of type PackingGroup
		// holding 2 child groups give one makeCompleted call with 3 keys and one makeStockOut call
		// with 2 keys. An empty list skips its call.
		if(productKeyList.size() > 0) {
			MakeCompletedInfo prodMakeCompletedInfo = new MakeCompletedInfo();
			prodMakeCompletedInfo.setUserColumns(transitionInfo.getProductUserColumns());
			productService.makeCompleted(productKeyList, eventInfo, prodMakeCompletedInfo);
		}
		if(packingGroupKeyList.size() > 0) {
			// The children get a new info object: the sub-packing-group columns become their own
			// user columns, and the product user columns are passed down unchanged.
			MakeStockOutInfo makeStockOutInfo = new MakeStockOutInfo();
			makeStockOutInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
			makeStockOutInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
			productPackingService.makeStockOut(packingGroupKeyList, eventInfo, makeStockOutInfo);
		}
	}

	
}
