/*
 * Adds materials to a product packing record in one of two ways, chosen by its content material
 * type. incrementQuantity changes the counters on the new record in place. subPackingQuantity
 * always grows by the requested material quantity. productQuantity grows by that same amount for
 * "Product" content, or by the stored product totals of the listed packing groups for
 * "PackingGroup" content. assignSelectedMaterials leaves the record's fields alone and instead
 * links each listed material to this record, through the product service or the packing service. A
 * named check runs only when validationList holds that name with validation switched on; an absent
 * name skips it.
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
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.AssignPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignMaterialsInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.AssignSuperPackingGroupInfo;
import com.welrilia.idm.wmspackage.productpacking.management.info.ext.MaterialU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingAssignMaterialsAction")
public class AssignMaterialsAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, AssignMaterialsInfo> {
	@Autowired
	private ProductPackingService productPackingService;

	@Autowired
	private ProductService productService;

	public void incrementQuantity(ProductPacking oldData, ProductPacking newData, EventInfo eventInfo, AssignMaterialsInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal {
		String thisMethodName = "assignMaterials";

		/*------------------------------*/
		/*   Validation: MaterialQuantityOutOfRange     */
		/*------------------------------*/
		String validationName = "MaterialQuantityOutOfRange";
		// Checks the requested quantity before it is added. The later check looks at the resulting
		// total instead.
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
			GenericServiceProxy.getCommonValidate().MaterialQuantityOutOfRange(thisMethodName, newData.getKey(), transitionInfo.getMaterialQuantity());
		}

		// Example: with subPackingQuantity 4, productQuantity 10 and material quantity 2,
		// "Product" content gives 6 and 12. Any content type other than the two handled here
		// changes only subPackingQuantity, to 6.
		newData.setSubPackingQuantity(newData.getSubPackingQuantity() + transitionInfo.getMaterialQuantity());
		if ("Product".equalsIgnoreCase(newData.getContentMaterialType())) {
			newData.setProductQuantity(newData.getProductQuantity() + transitionInfo.getMaterialQuantity());
		} else if ("PackingGroup".equalsIgnoreCase(newData.getContentMaterialType())) {
			// 获取所有 packinggroup 的 productQuantity 进行相加
			int increaseProductQuantity = 0;
			// Each listed group is read back through the packing service, so its stored
			// productQuantity is added, not a figure carried in the request. With groups holding 5
			// and 7 products, productQuantity rises by 12 whatever the material quantity is.
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				ProductPacking material = productPackingService.selectByKey(new ProductPackingKey(materialU.getSiteName(), materialU.getMaterialName()));
				increaseProductQuantity += material.getProductQuantity();
			}
			newData.setProductQuantity(newData.getProductQuantity() + increaseProductQuantity);
		}
		/*------------------------------*/
		/*   Validation: CurrentMaterialQuantityOutOfRange     */
		/*------------------------------*/
		validationName = "CurrentMaterialQuantityOutOfRange";
		// Runs after the update, so it sees the new subPackingQuantity, which is 6 in the example
		// above.
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
			GenericServiceProxy.getCommonValidate().CurrentMaterialQuantityOutOfRange(thisMethodName, newData.getKey(), newData.getSubPackingQuantity());
		}
	}

	public void assignSelectedMaterials(ProductPacking oldData, ProductPacking newData, EventInfo eventInfo, AssignMaterialsInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, InvalidStateTransitionSignal, NotFoundSignal, DuplicateNameSignal {
		String thisMethodName = "assignMaterials";

		/*------------------------------*/
		/*   Validation: InvalidMaterialQuantity     */
		/*------------------------------*/
		String validationName = "InvalidMaterialQuantity";
		// Checks the request's material quantity against the number of listed materials.
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
			GenericServiceProxy.getCommonValidate().InvalidMaterialQuantity(thisMethodName, newData.getKey(), transitionInfo.getMaterialQuantity(),
					transitionInfo.getMaterialUSequence().size());
		}

		if ("Product".equalsIgnoreCase(newData.getContentMaterialType())) {

			// The two lists are built in step, one key and one info per material. Each info names
			// this record as the packing group, and both lists go to the product service in a
			// single call.
			List<ProductKey> productKeyList = new ArrayList<ProductKey>();
			List<AssignPackingGroupInfo> prodAPGInfoList = new ArrayList<AssignPackingGroupInfo>();
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				// 获得product
				ProductKey prodKey = new ProductKey();
				prodKey.setProductName(materialU.getMaterialName());
				prodKey.setSiteName(materialU.getSiteName());
				productKeyList.add(prodKey);

				AssignPackingGroupInfo prodAPGInfo = new AssignPackingGroupInfo();
				prodAPGInfo.setPackingGroupName(newData.getKey().getProductPackingName());
				prodAPGInfoList.add(prodAPGInfo);
			}

			// An empty material list skips the service call.
			if (productKeyList.size() > 0) {
				productService.assignPackingGroup(productKeyList, eventInfo, prodAPGInfoList);
			}
			return;
		}

		// Any content type other than "Product" and "PackingGroup" ends the method without linking
		// anything.
		if ("PackingGroup".equalsIgnoreCase(newData.getContentMaterialType())) {

			// One shared info names this record as the super packing group for every listed child
			// packing.
			AssignSuperPackingGroupInfo pgpAPGInfo = new AssignSuperPackingGroupInfo();
			pgpAPGInfo.setSuperPackingGroupName(newData.getKey().getProductPackingName());
			List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();

			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				// 获得packinggroup
				ProductPackingKey prgpKey = new ProductPackingKey();
				prgpKey.setProductPackingName(materialU.getMaterialName());
				prgpKey.setSiteName(materialU.getSiteName());
				packingGroupKeyList.add(prgpKey);
			}

			if (packingGroupKeyList.size() > 0) {
				productPackingService.assignSuperPackingGroup(packingGroupKeyList, eventInfo, pgpAPGInfo);
			}
			return;
		}
	}
}
