/*
 * Removes materials, either products or child packing groups, from a packing and keeps its counts
 * in step. decrementQuantity lowers the sub-packing and product counts on newData.
 * deassignSelectedMaterials first checks that every named material is currently inside this
 * packing, then detaches them all through one product or packing service call. Both methods branch
 * on contentMaterialType being "Product" or "PackingGroup". They share the two injected services.
 * For any other content type only the sub-packing count changes.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.DeassignPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignMaterialsInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.DeassignSuperPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.ext.MaterialU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingDeassignMaterialsAction")
public class DeassignMaterialsAction extends
		CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, DeassignMaterialsInfo> {

	/**
	 * Reads child packings by key to total their products. Lists the packing groups under this
	 * super group and detaches them.
	 */
	@Autowired
	private ProductPackingService productPackingService;

	/**
	 * Lists the products held by a packing group and detaches them from it.
	 */
	@Autowired
	private ProductService productService;

	/**
	 * Subtracts the requested quantity from the sub-packing count on newData. For example, a count
	 * of 10 minus a request of 3 leaves 7. The product count goes down as incrementQuantity raises
	 * it. When "MaterialQuantityOutOfRange" is listed with validation on, it checks both the
	 * request and the result.
	 */
	public void decrementQuantity(ProductPacking oldData, ProductPacking newData, EventInfo eventInfo,
			DeassignMaterialsInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
					throws FrameworkErrorSignal {

		// The validator is handed the operation name "deassignMaterials", shared with
		// deassignSelectedMaterials, not this method's own name.
		String thisMethodName = "deassignMaterials";
		String validationName = "MaterialQuantityOutOfRange";
		// A check runs only when its name is a key in validationList and its entry has
		// isDoValidate set. A missing key skips it silently.
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {

			// This first check sees the requested quantity, before any count has changed.
			GenericServiceProxy.getCommonValidate().MaterialQuantityOutOfRange(thisMethodName, newData.getKey(),
					transitionInfo.getMaterialQuantity());
		}

		// subTract Quantity
		long nextSubPackingQuantity = newData.getSubPackingQuantity() - transitionInfo.getMaterialQuantity();
		// The sub-packing count is set before the content-type branch, so it is lowered even when
		// the type matches neither branch.
		newData.setSubPackingQuantity(nextSubPackingQuantity);
		if ("Product".equalsIgnoreCase(newData.getContentMaterialType())) {
			// For products each material is one product, so the product count drops by the same
			// request: 10 products less 3 leaves 7.
			newData.setProductQuantity(newData.getProductQuantity() - transitionInfo.getMaterialQuantity());
		} else if ("PackingGroup".equalsIgnoreCase(newData.getContentMaterialType())) {
			// A child packing group holds many products, so each listed child is read back and its
			// own product count is summed. Children holding 4 and 6 take 10 off a parent count of
			// 20, leaving 10.
			int decreaseProductQuantity = 0;
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				ProductPacking material = productPackingService.selectByKey(new ProductPackingKey(materialU.getSiteName(), materialU.getMaterialName()));
				decreaseProductQuantity += material.getProductQuantity();
			}
			newData.setProductQuantity(newData.getProductQuantity() - decreaseProductQuantity);
		}

		// This second check runs after the subtraction, so it sees the new count rather than the
		// requested amount. A count of 0 (the last material taken out) passes.
		validationName = "MaterialQuantityOutOfRange";
		if (nextSubPackingQuantity != 0 && validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {

			GenericServiceProxy.getCommonValidate().MaterialQuantityOutOfRange(thisMethodName, newData.getKey(),
					newData.getSubPackingQuantity());
		}

	}

	/**
	 * Unlike decrementQuantity, this method changes no counts on newData. It only validates the
	 * request and detaches the listed materials from this packing.
	 */
	public void deassignSelectedMaterials(ProductPacking oldData, ProductPacking newData, EventInfo eventInfo,
			DeassignMaterialsInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
					throws FrameworkErrorSignal, InvalidStateTransitionSignal, NotFoundSignal, DuplicateNameSignal {

		String thisMethodName = "deassignMaterials";
		String validationName = "InvalidMaterialQuantity";
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {

			// The validator gets both the stated quantity and the number of listed material names.
			GenericServiceProxy.getCommonValidate().InvalidMaterialQuantity(thisMethodName, newData.getKey(),
					transitionInfo.getMaterialQuantity(), transitionInfo.getMaterialUSequence().size());
		}

		// Update P.Packing PPG Information in P.G

		if ("Product".equalsIgnoreCase(newData.getContentMaterialType())) {

			// These are the products currently assigned to this packing group, found by its site
			// and packing name. A listed name must be among them.
			List<Product> productList = productService.allProductsByPackingGroup(newData.getKey().getSiteName(),
					newData.getKey().getProductPackingName());
			List<ProductKey> keyList = new ArrayList<>();
			DeassignPackingGroupInfo prodDPGInfo = new DeassignPackingGroupInfo();
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {

				// j is declared outside the inner loop so its value survives it. A break leaves j
				// at the matched index, and no match leaves j equal to the list size.
				int j = 0;
				for (j = 0; j < productList.size(); j++) {
					if (materialU.getMaterialName().equals(productList.get(j).getKey().getProductName())) {
						keyList.add(productList.get(j).getKey());
						break;
					}

				} // FOR

				// Every name is matched before the service call below. A single unknown name
				// throws, naming the material and this packing, and nothing is detached.
				if (j == productList.size()) {

					throw new FrameworkErrorSignal("MaterialNotInPackingGroupException",
							new Object[] { materialU.getMaterialName(), newData.getKey().getProductPackingName() });
				}

			} // for materialUSeq

			// An empty material list produces no keys, so the service is not called.
			if (keyList.size() > 0) {

				// All matched products are detached in one call under this event, with a newly
				// built and unfilled info object.
				productService.deassignPackingGroup(keyList, eventInfo, prodDPGInfo);
			}
			
		} else if ("PackingGroup".equalsIgnoreCase(newData.getContentMaterialType())) {

			// Same pattern for child packings: candidates are the packing groups whose super group
			// is this packing, matched by packing name.
			List<ProductPacking> packingGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(
					newData.getKey().getSiteName(), newData.getKey().getProductPackingName());
			List<ProductPackingKey> keyList = new ArrayList<>();
			DeassignSuperPackingGroupInfo prgpDPGInfo = new DeassignSuperPackingGroupInfo();

			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {

				int j = 0;
				for (j = 0; j < packingGroupList.size(); j++) {
					if (materialU.getMaterialName().equals(packingGroupList.get(j).getKey().getProductPackingName())) {
						keyList.add(packingGroupList.get(j).getKey());
						break;
					}

				} // FOR

				if (j == packingGroupList.size()) {

					throw new FrameworkErrorSignal("MaterialNotInPackingGroupException", new Object[] {
							materialU.getMaterialName(), newData.getKey().getProductPackingName() });
				}

			} // for materialUSeq

			if (keyList.size() > 0) {

				// All matched child packings lose their super group link in one call under this
				// event.
				productPackingService.deassignSuperPackingGroup(keyList, eventInfo, prgpDPGInfo);
			}

		}

	}

}
