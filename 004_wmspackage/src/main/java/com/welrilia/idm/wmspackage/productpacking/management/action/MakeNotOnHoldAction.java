package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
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
import com.welrilia.idm.wmspackage.productpacking.management.info.MakeNotOnHoldInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class has operations related to Packing Group NOT On Hold Action.
 * 
 */
@Component("ProductPackingMakeNotOnHoldAction")
public class MakeNotOnHoldAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory, MakeNotOnHoldInfo> {
	@Autowired
	private ProductService productService;
	@Autowired
	private ProductPackingService productPackingService;
	@Autowired
	private ProductPackingActionUtil productPackingActionUtil;
	
	/**
	 * This operation make the Packing Group Not On Hold.
	 * Removes one hold from each input packing group; packing groups that are still held afterwards
	 * are dropped from the update condition. Throws if no packing group is left to update.
	 *
	 *@param   oldDataList        : 	The array of old data of Packing Group.
	 *@param   eventInfo          : 	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo     : 	An instance of the structure MakeNotOnHoldInfo, that contains information about the Packing Group MakeNotOnHold transaction.
	 *@param   persistentClass    : 	An instance of PersistentClass. 
	 *@param   validationList     :		The validation format map.
	 */
	public void makeNotOnHold(ProductPacking[] oldDataList, EventInfo eventInfo, MakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal, NoSuchFieldException, IllegalAccessException {
		/* Step-01: Preparation. */
		String operationName = "makeNotOnHold"; 		// define the name of this operation
		
		/* Step-02: Get product packing group name list and remove hold states. */
		List<String[]> packingGroupNameList = new ArrayList<String[]>();
		// Names are added in input order, so position i in this list and in the returned hold
		// counts refers to oldDataList[i].
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking oldData = oldDataList[i];
			
			String[] packingGroupName = {oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName()};
			packingGroupNameList.add(packingGroupName);
		}
		
		// Each group loses one hold here. A non-zero count at index i means that group still has
		// other holds, so it must keep its current hold state.
		int[] holdCounts = productPackingActionUtil.removeMultiHoldPackingGroups(packingGroupNameList, eventInfo);

		/* Step-03: Add update meta data for hold state. */
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("HoldState", GenericServiceProxy.getConstantMap().PackingGroup_NotOnHold));
		
		/* Step-04: Handle where key condition. */
		// access the private where clause fields of the persistent class by reflection
		Field whereArgsField = null;
		Field whereColumnNullnessField = null;
		
		try {
			// getDeclaredField looks only at the runtime class of persistentClass, not its
			// superclasses. If that class does not declare the field, NoSuchFieldException is
			// logged and rethrown.
			whereArgsField = persistentClass.getClass().getDeclaredField("whereColumnArgs");
			whereArgsField.setAccessible(true);
			ArrayList whereArgs = (ArrayList)whereArgsField.get(persistentClass);
			whereColumnNullnessField = persistentClass.getClass().getDeclaredField("whereColumnNullness");
			whereColumnNullnessField.setAccessible(true);
			ArrayList whereColumnNullness = (ArrayList)whereColumnNullnessField.get(persistentClass);
			
			int delArgsCount = 0;
			// Walks from the last group down, so removing entry i never shifts the positions of
			// the lower entries still to be checked.
			for(int i = oldDataList.length - 1; i >= 0; i--){
				if(holdCounts[i] != 0){
					// still held: remove this packing group's condition and its args
					int ORConditionCount = ((List)persistentClass.getWhereORConditionMapList().get(i)).size();
					persistentClass.getWhereORConditionMapList().remove(i);
					// Removing from the highest index down keeps the remaining indexes of this
					// group valid while it is being cleared.
					for(int j = ORConditionCount-1; j >= 0; j--){
						// Arguments are stored flat, ORConditionCount entries per group, so every
						// group is expected to have the same condition count. Example: three
						// groups with two conditions each give args a0,b0,a1,b1,a2,b2; if group 1
						// is still held, indexes 3 and 2 are removed, leaving a0,b0,a2,b2.
						whereArgs.remove(i*ORConditionCount+j);
						whereColumnNullness.remove(i*ORConditionCount+j);
					}
				}
			}
			
			// Reached when every group is still held. The holds removed at the start are not
			// re-added here, and the HoldState attribute has already been set.
			if(persistentClass.getWhereORConditionMapList().size() == 0)
				throw new FrameworkErrorSignal("NoPackingGroupDoOperation", new Object[]{operationName});
		}catch(SecurityException e){
			// Reflection failures are logged and rethrown unchanged. FrameworkErrorSignal is not
			// caught and passes straight out.
			log.error(e);
			throw e;
		}catch(NoSuchFieldException e){
			log.error(e);
			throw e;
		}catch(IllegalArgumentException e){
			log.error(e);
			throw e;
		}catch(IllegalAccessException e){
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * This operation make the contained materials (Product or SubPackingGroup) of the Packing Group Not On Hold. 
	 * 
	 *@param   oldDataList        : 	The array of old data of Packing Group.
	 *@param   eventInfo          : 	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo     : 	An instance of the structure MakeNotOnHoldInfo, that contains information about the Packing Group MakeAllMaterialsNotOnHold transaction.
	 *@param   persistentClass    : 	An instance of PersistentClass. 
	 *@param   validationList     :		The validation format map.
	 */
	public void makeAllMaterialsNotOnHold(ProductPacking[] oldDataList, EventInfo eventInfo, MakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductKey> productKeyList = new ArrayList<ProductKey>();
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking oldData = oldDataList[i];
			// A packing group that keeps another hold reason stays on hold, and so do its contents.
			if(IDMFrameServiceProxy.getSqlTemplate().queryForInt("SELECT COUNT(*) FROM ProductPackingMultiHoldInfo WHERE siteName= ? and productPackingName=?",
					new Object[] {oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName()}) != 0){
				continue;
			}
			
			// equalsIgnoreCase is false for a null content type, so such groups add nothing, as do
			// groups of any type other than Product or PackingGroup.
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
		
		// The services are called only with non-empty key lists. Products and sub packing groups
		// from mixed inputs go out in separate calls.
		if(productKeyList.size() > 0){
			com.welrilia.idm.wmspackage.product.management.info.MakeNotOnHoldInfo prodMNOHInfo = new com.welrilia.idm.wmspackage.product.management.info.MakeNotOnHoldInfo();
			prodMNOHInfo.setUserColumns(transitionInfo.getProductUserColumns());
			productService.makeNotOnHold(productKeyList, eventInfo, prodMNOHInfo);
		}
		if(packingGroupKeyList.size() > 0){
			MakeNotOnHoldInfo prgpMNOHInfo = new MakeNotOnHoldInfo();
			// Sub packing groups take the sub packing group user columns as their own, and the
			// product user columns are passed down for their contents.
			prgpMNOHInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
			prgpMNOHInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
			productPackingService.makeNotOnHold(packingGroupKeyList, eventInfo, prgpMNOHInfo);
		}
	}
	
	/**
	 * This operation make the Sub Packing Group contained in Packing Group Not On Hold. 
	 * 
	 *@param   oldDataList        : 	The array of old data of Packing Group.
	 *@param   eventInfo          : 	An instance of the structure EventInfo. Example: event time, event name, ....
	 *@param   transitionInfo     : 	An instance of the structure MakeNotOnHoldInfo, that contains information about the Packing Group MakeSubPackingGroupNotOnHold transaction.
	 *@param   persistentClass    : 	An instance of PersistentClass. 
	 *@param   validationList     :		The validation format map.
	 */
	public void makeSubPackingGroupNotOnHold(ProductPacking[] oldDataList, EventInfo eventInfo, MakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		for(int i = 0; i < oldDataList.length; i++){
			ProductPacking oldData = oldDataList[i];
			
			// A group holding products has no sub packing groups, so it is skipped and the
			// remaining entries are still gathered.
			if("Product".equalsIgnoreCase(oldData.getContentMaterialType())){
				continue;
			}else if("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())){
				List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
				for(int j = 0; j < processGroupList.size(); j++){
					packingGroupKeyList.add(processGroupList.get(j).getKey());
				}
			}
		}
		
		if(packingGroupKeyList.size() > 0){
			MakeNotOnHoldInfo prgpMNOHInfo = new MakeNotOnHoldInfo();
			prgpMNOHInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
			prgpMNOHInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
			productPackingService.makeNotOnHold(packingGroupKeyList, eventInfo, prgpMNOHInfo);
		}
	}
}
