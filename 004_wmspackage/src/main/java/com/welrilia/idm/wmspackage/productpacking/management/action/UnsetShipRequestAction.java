package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.data.Product;
import com.welrilia.idm.wmspackage.product.management.data.ProductKey;
import com.welrilia.idm.wmspackage.product.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.UnSetShipRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 *         <div class='en'>
 *         Define the action content of ProductPackingUnsetShipRequest event.
 *         The actions defined in this class are executed by services.
 *         </div>
 * 
 *         <div class='ja'>
 *         動作定義クラス①.
 *         このクラス内に定義した動作はサービスから実行される.
 *         </div>
 */
@Component("ProductPackingUnsetShipRequestAction")
public class UnsetShipRequestAction extends
		CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, UnSetShipRequestInfo> {

	/**
	 * Used to list the products inside packing groups whose content type is Product and to record
	 * an event on them.
	 */
	@Autowired
	private ProductService productService;

	/**
	 * Used to find child packing groups and to pass the unset event down to them.
	 */
	@Autowired
	private ProductPackingService productPackingService;

	/**
	 * <div class='en'>
	 * A default action of event UnsetShipRequest on ProductPacking.
	 * </div>
	 * 
	 * @param oldDataList
	 *            <div class='en'>ProductPacking Data before transaction</div>
	 * 
	 * @param eventInfo
	 *            <div class='en'>Basic information of transaction(transaction
	 *            name, comment, executer etc)</div>
	 * 
	 * @param transitionInfo
	 *            <div class='en'>Setting values specific to UnsetShipRequest</div>
	 * 
	 * @param persistentClass
	 *            <div class='en'>Object used to receive values set from context</div>
	 * 
	 * @param validationList
	 *            <div class='en'>Object used in action logic to output validation information</div>
	 * 
	 * @throws NotFoundSignal
	 *             <div class='en'>Data does not exist</div>
	 * 
	 * @throws FrameworkErrorSignal
	 *             <div class='en'>If unexpected error occurred in framework</div>
	 * 
	 */
	public void unsetShipRequest(ProductPacking[] oldDataList,
			EventInfo eventInfo, UnSetShipRequestInfo transitionInfo, // UnsetShipRequest
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		// Overwrites the two attributes that setShipRequest fills from the invoice numbers.
		// Nothing is taken from transitionInfo, and the updates are only registered on
		// persistentClass.
		MetaAttribute meta = new MetaAttribute("shipRequestName","");
        persistentClass.addUpdateMetaAttribute(meta);
        
        MetaAttribute metaAttribute = new MetaAttribute("shipRequestDetailName","");  
        persistentClass.addUpdateMetaAttribute(metaAttribute);   
	}
	
	/**
	 * <div class='en'>
	 * A default action of event UnsetShipRequest on ProductPacking.
	 * </div>
	 * 
	 * @param oldDataList
	 *            <div class='en'>ProductPacking Data before transaction</div>
	 * 
	 * @param eventInfo
	 *            <div class='en'>Basic information of transaction(transaction
	 *            name, comment, executer etc)</div>
	 * 
	 * @param transitionInfo
	 *            <div class='en'>Setting values specific to UnsetShipRequest</div>
	 * 
	 * @param persistentClass
	 *            <div class='en'>Object used to receive values set from context</div>
	 * 
	 * @param validationList
	 *            <div class='en'>Object used in action logic to output validation information</div>
	 * 
	 * @throws NotFoundSignal
	 *             <div class='en'>Data does not exist</div>
	 * 
	 * @throws FrameworkErrorSignal
	 *             <div class='en'>If unexpected error occurred in framework</div>
	 * 
	 */
	@SuppressWarnings("unused")
	public void unsetShipRequestAllMaterials(ProductPacking[] oldDataList,
			EventInfo eventInfo, UnSetShipRequestInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		// Goes one level down from each packing in oldDataList, gathering product keys and child
		// packing-group keys. This way each service is called once for the whole batch.
		List<ProductKey> productKeyList = new ArrayList<ProductKey>();
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();

		for (int i = 0; i < oldDataList.length; i++) {
			ProductPacking oldData = oldDataList[i];
			// A null or unrecognised content type matches neither branch, because the literal is
			// compared with equalsIgnoreCase. That packing is skipped.
			if ("Product".equalsIgnoreCase(oldData
					.getContentMaterialType())) {
				List<Product> productList = productService
						.allProductsByPackingGroup(oldData.getKey()
								.getSiteName(), oldData.getKey()
								.getProductPackingName());
				for (int j = 0; j < productList.size(); j++) {
					// Keys are appended as found, without de-duplication.
					productKeyList.add(productList.get(j).getKey());
				}
			} else if ("PackingGroup"
					.equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<ProductPacking> processGroupList = productPackingService
						.allPackingGroupsBySuperPackingGroup(oldData.getKey()
								.getSiteName(), oldData.getKey()
								.getProductPackingName());
				for (int j = 0; j < processGroupList.size(); j++) {
					packingGroupKeyList.add(processGroupList.get(j).getKey());
				}
			}
		}

		// No product event is recorded when no products were found.
		if (productKeyList.size() > 0) {
			SetEventInfo prodSetEventInfo = new SetEventInfo();
			// Products receive only the product user columns through a plain set event.
			prodSetEventInfo.setUserColumns(transitionInfo.getProductUserColumns());
			productService.setEvent(productKeyList, eventInfo, prodSetEventInfo);
		}

		if (packingGroupKeyList.size() > 0) {
			// A new info object carries only the two user-column sets. No invoice numbers are
			// involved when unsetting. Child packing groups take the sub-packing-group columns as
			// their own.
			UnSetShipRequestInfo unsetShipRequestInfo = new UnSetShipRequestInfo();
			unsetShipRequestInfo.setUserColumns(transitionInfo
					.getSubPackingGroupUserColumns());
			unsetShipRequestInfo.setProductUserColumns(transitionInfo.getProductUserColumns());

			// The same eventInfo is reused, so the child events share this transaction's name,
			// comment and user.
			productPackingService.unsetShipRequest(packingGroupKeyList,
					eventInfo, unsetShipRequestInfo);
		}

	}
	
	/**
	 * <div class='en'>
	 * A default action of event UnsetShipRequest on ProductPacking.
	 * </div>
	 * 
	 * @param oldDataList
	 *            <div class='en'>ProductPacking Data before transaction</div>
	 * 
	 * @param eventInfo
	 *            <div class='en'>Basic information of transaction(transaction
	 *            name, comment, executer etc)</div>
	 * 
	 * @param transitionInfo
	 *            <div class='en'>Setting values specific to UnsetShipRequest</div>
	 * 
	 * @param persistentClass
	 *            <div class='en'>Object used to receive values set from context</div>
	 * 
	 * @param validationList
	 *            <div class='en'>Object used in action logic to output validation information</div>
	 * 
	 * @throws NotFoundSignal
	 *             <div class='en'>Data does not exist</div>
	 * 
	 * @throws FrameworkErrorSignal
	 *             <div class='en'>If unexpected error occurred in framework</div>
	 * 
	 */
	@SuppressWarnings("unused")
	public void unsetShipRequestSubPackingGroup(ProductPacking[] oldDataList,
			EventInfo eventInfo, UnSetShipRequestInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		// Same as the PackingGroup branch of unsetShipRequestAllMaterials. Products under packing
		// groups of type Product are left unchanged.
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();

		for (int i = 0; i < oldDataList.length; i++) {
			ProductPacking oldData = oldDataList[i];
			if ("PackingGroup"
					.equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<ProductPacking> processGroupList = productPackingService
						.allPackingGroupsBySuperPackingGroup(oldData.getKey()
								.getSiteName(), oldData.getKey()
								.getProductPackingName());
				for (int j = 0; j < processGroupList.size(); j++) {
					packingGroupKeyList.add(processGroupList.get(j).getKey());
				}
			}
		}

		// The service is called only when at least one child packing group was found.
		if (packingGroupKeyList.size() > 0) {
			UnSetShipRequestInfo unsetShipRequestInfo = new UnSetShipRequestInfo();
			unsetShipRequestInfo.setUserColumns(transitionInfo
					.getSubPackingGroupUserColumns());
			unsetShipRequestInfo.setProductUserColumns(transitionInfo.getProductUserColumns());

			productPackingService.unsetShipRequest(packingGroupKeyList,
					eventInfo, unsetShipRequestInfo);
		}

	}
}
