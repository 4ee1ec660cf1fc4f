/*
 * Moves product packings to a new area and location and marks the target storage as full.
 * setLocation writes the area and location names from the transition info, and assignStorage turns
 * each packing into a storage key made of the packing's site and the info's location name, then
 * calls StorageService.makeFull once for the batch. Each step has an overload that queues updates
 * on a PersistentClass with one shared info, and one that works on aligned old and new arrays with
 * one info per record.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetLocationInfo;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.MakeFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingSetLocationAction")
public class SetLocationAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory,SetLocationInfo>{
	
	/**
	 * Used only by the assignStorage overloads to mark storages full.
	 */
	@Autowired
	private StorageService storageService;
	
	public void setLocation(ProductPacking[] oldDataList,EventInfo eventInfo,
			SetLocationInfo setLocationInfo, PersistentClass persistentClass,HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		// Both columns come from the single info, so every row covered by the update gets the same
		// area and location.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("AreaName", setLocationInfo.getAreaName()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("LocationName", setLocationInfo.getLocationName()));
	}
	
	public void assignStorage(ProductPacking[] oldDataList,EventInfo eventInfo,
			SetLocationInfo setLocationInfo, PersistentClass persistentClass,HashMap<String, ValidationFormat> validationList){
		List<StorageKey> keyList = new ArrayList<StorageKey>();
		for(int i = 0;i<oldDataList.length;i++){
			ProductPacking packingGroup = oldDataList[i];
			StorageKey key = new StorageKey();
			// The location name serves as the storage name, so a packing sent to location L1 at
			// site S1 targets the storage keyed by S1 and L1. Several packings at the same site
			// and location add identical keys; nothing here removes repeats.
			key.setStorageName(setLocationInfo.getLocationName());
			key.setSiteName(packingGroup.getKey().getSiteName());
			keyList.add(key);
		}
		MakeFullInfo makeFullInfo = new MakeFullInfo();
		// One MakeFullInfo carries the storage user columns for every key in the batch.
		makeFullInfo.setUserColumns(setLocationInfo.getStorageUserColumns());
		if(keyList.size()>0){
			storageService.makeFull(keyList, eventInfo, makeFullInfo);
		}
		
	}
	
	public void setLocation(ProductPacking[] oldDataList,ProductPacking[] newDataList,EventInfo eventInfo,
			SetLocationInfo[] transitionInfoList,HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		for(int i = 0; i < oldDataList.length; i++){
			SetLocationInfo setLocationInfo = transitionInfoList[i];
			ProductPacking newPackingGroup = newDataList[i];
			// Old records are not read; only the new record at the same index changes, so
			// transitionInfoList and newDataList must be at least as long as oldDataList.
			newPackingGroup.setAreaName(setLocationInfo.getAreaName());
			newPackingGroup.setLocationName(setLocationInfo.getLocationName());
		}
	}
	
	public void assignStorage(ProductPacking[] oldDataList,ProductPacking[] newDataList,EventInfo eventInfo,
			SetLocationInfo[] transitionInfoList,HashMap<String, ValidationFormat> validationList){
		List<StorageKey> keyList = new ArrayList<StorageKey>();
		List<MakeFullInfo> makeFullInfoList = new ArrayList<MakeFullInfo>();
		for(int i = 0;i<oldDataList.length;i++){
			SetLocationInfo setLocationInfo = transitionInfoList[i];
			ProductPacking oldPackingGroup = oldDataList[i];
			StorageKey key = new StorageKey();
			key.setStorageName(setLocationInfo.getLocationName());
			key.setSiteName(oldPackingGroup.getKey().getSiteName());
			keyList.add(key);
			
			// A MakeFullInfo per record keeps makeFullInfoList index-aligned with keyList for the
			// batched makeFull call.
			MakeFullInfo makeFullInfo = new MakeFullInfo();
			makeFullInfo.setUserColumns(setLocationInfo.getStorageUserColumns());
			makeFullInfoList.add(makeFullInfo);
		}
		
		if(keyList.size()>0){
			storageService.makeFull(keyList, eventInfo, makeFullInfoList);
		}
	}
}
