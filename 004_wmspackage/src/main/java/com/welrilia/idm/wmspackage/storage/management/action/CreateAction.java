/*
 * Prepares and stores new Storage records. setCreateInfo fills each new Storage from the
 * CreateInfo at the same index: it builds the record's key from the site and storage names,
 * optionally checks that each site exists, and copies the packing group and state fields. create
 * then hands the whole newDataList to StorageService.insert in one call. The two methods share no
 * state, so create inserts whatever the new records hold when it is called.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.CreateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 動作 Create時要執行的動作.
 */
@Component("StorageCreateAction")
public class CreateAction extends
		CommonAction<StorageKey, Storage, StorageHistory, CreateInfo> {

	/**
	 * Injected by Spring; create uses it to persist the new records.
	 */
	@Autowired
	private StorageService storageService;

	/**
	 * 設定 Storage的相關屬性值.
	 * 
	 * 
	 * @param oldDataList
	 * @param newDataList
	 * @param eventInfo
	 * @param transitionInfoList
	 * @param validationList
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	public void setCreateInfo(Storage[] oldDataList, Storage[] newDataList,
			EventInfo eventInfo, CreateInfo[] transitionInfoList,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		final String thisMethodName = "create";
		// Holds the site names already checked in this call, so a site shared by many rows is
		// looked up once. For rows at sites S1, S1, S2, the SiteNotFound check runs twice.
		List<String> siteList = new ArrayList<String>();
		
		for (int i = 0; i < oldDataList.length; i++) {
			Storage newData = newDataList[i];
			CreateInfo createInfo = transitionInfoList[i];
			// A fresh key is built for every row, so any key the new record carried before is
			// replaced.
			StorageKey key = new StorageKey();
			key.setSiteName(createInfo.getSiteName());
			key.setStorageName(createInfo.getStorageName());
			newData.setKey(key);
			
			String validationName ="SiteNotFound";
			// The site check runs only when the SiteNotFound entry is present in validationList
			// and marked to validate; otherwise no site is looked up at all.
			if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate() && !siteList.contains(createInfo.getSiteName())) {
				GenericServiceProxy.getCommonValidate().SiteNotFound(thisMethodName,key,createInfo.getSiteName());
				siteList.add(createInfo.getSiteName());
			}
						
			newData.setPackingName(createInfo.getPackingGroupName());
			newData.setResourceState(createInfo.getResourceState());
			newData.setStorageHoldState(createInfo.getStorageHoldState());
			newData.setUseState(createInfo.getUseState());
			
		}
		siteList.clear();
	}

	/**
	 * 傳入資料.
	 * 
	 * @param oldDataList
	 * @param newDataList
	 * @param eventInfo
	 * @param transitionInfoList
	 * @param validationList
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws FrameworkErrorSignal
	 */
	public void create(Storage[] oldDataList, Storage[] newDataList,
			EventInfo eventInfo, CreateInfo[] transitionInfoList,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
		storageService.insert(newDataList);
	}

}
