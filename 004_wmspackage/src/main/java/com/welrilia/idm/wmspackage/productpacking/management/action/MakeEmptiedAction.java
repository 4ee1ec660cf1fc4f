/*
 * Empties packings in two steps. deassignMaterials finds each packing's current contents by
 * content type. It then asks productPackingService.deassignMaterials to remove all of them,
 * quoting the full sub-packing count. makeEmptied queues updates that set the packing state to the
 * emptied constant and both counts to 0. These values are written directly rather than derived
 * from the decrements.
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
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignMaterialsInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeEmptiedInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.ext.MaterialU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingMakeEmptiedAction")
public class MakeEmptiedAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeEmptiedInfo> {

	@Autowired
	private ProductService productService;

	@Autowired
	private ProductPackingService productPackingService;

	/**
	 * Packings that currently hold no products or child groups are skipped, and no deassign
	 * request is sent for them.
	 */
	public void deassignMaterials(ProductPacking[] oldDataList, EventInfo eventInfo,
			MakeEmptiedInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		// The contents are deassigned under an event of their own: with this event's time key the
		// packing would get two history rows under one key.
		EventInfo deassignEventInfo = new EventInfo();
		// Name, user, comment and behavior are copied from the outer event. No time key is copied.
		deassignEventInfo.setEventName(eventInfo.getEventName());
		deassignEventInfo.setEventUser(eventInfo.getEventUser());
		deassignEventInfo.setEventComment(eventInfo.getEventComment());
		deassignEventInfo.setBehaviorName(eventInfo.getBehaviorName());

		for (int i = 0; i < oldDataList.length; i++) {
			ProductPacking data = oldDataList[i];

			DeassignMaterialsInfo deassignMaterialsInfo = new DeassignMaterialsInfo();

			// The request asks for the whole current count, so a packing with 5 sub-packings asks
			// to remove 5, one for each listed material.
			deassignMaterialsInfo.setMaterialQuantity(data.getSubPackingQuantity());

			if ("PackingGroup".equalsIgnoreCase(data.getContentMaterialType())) {
				List<ProductPacking> packingGroups = productPackingService.allPackingGroupsBySuperPackingGroup(
						data.getKey().getSiteName(), data.getKey().getProductPackingName());

				// An empty child list skips this packing before any request is built.
				if (packingGroups.size() <= 0) {
					continue;
				}

				List<MaterialU> materialList = new ArrayList<>();
				// Every child is listed by site and packing name, so the whole content is removed.
				for (ProductPacking packingGroup : packingGroups) {
					materialList.add(new MaterialU(packingGroup.getKey().getSiteName(),
							packingGroup.getKey().getProductPackingName()));
				}

				deassignMaterialsInfo.setMaterialUSequence(materialList);

			} else if ("Product".equalsIgnoreCase(data.getContentMaterialType())) {
				List<Product> products = productService.allProductsByPackingGroup(data.getKey().getSiteName(),
						data.getKey().getProductPackingName());
				if (products.size() <= 0) {
					continue;
				}

				List<MaterialU> materialList = new ArrayList<>();
				for (Product product : products) {
					materialList.add(new MaterialU(product.getKey().getSiteName(), product.getKey().getProductName()));
				}

				deassignMaterialsInfo.setMaterialUSequence(materialList);

			}

			// For a content type that is neither "PackingGroup" nor "Product", this call is still
			// made, with no material list set.
			productPackingService.deassignMaterials(data.getKey(), deassignEventInfo, deassignMaterialsInfo);
		}
	}

	public void makeEmptied(ProductPacking[] oldDataList, EventInfo eventInfo,
			MakeEmptiedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
					throws NotFoundSignal, FrameworkErrorSignal {
		MetaAttribute update;

		// The emptied state again comes from the shared constant map.
		update = new MetaAttribute("PackingState", GenericServiceProxy.getConstantMap().PackingGroup_Emptied);
		persistentClass.addUpdateMetaAttribute(update);

		// Both counts are zeroed outright, whatever the deassign steps left in them.
		update = new MetaAttribute("SubPackingQuantity", 0);
		persistentClass.addUpdateMetaAttribute(update);

		update = new MetaAttribute("ProductQuantity", 0);
		persistentClass.addUpdateMetaAttribute(update);

	}

}
