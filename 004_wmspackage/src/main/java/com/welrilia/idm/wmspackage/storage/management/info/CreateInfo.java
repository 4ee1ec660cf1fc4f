/*
 * Holds the values for creating a storage: site and storage name, three state strings and a
 * packing group name, all readable and writable through plain accessors. The five-argument
 * constructor leaves packingGroupName null, so it must be set through its setter.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class CreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String siteName;
	private String storageName;
	private String resourceState;
	private String storageHoldState;
	private String useState;
	private String packingGroupName;
	public CreateInfo() {}
	/**
	 * packingGroupName is not a parameter here and stays null until setPackingGroupName is called.
	 */
	public CreateInfo(String siteName,String storageName, String resourceState, String storageHoldState,String useState) {
		this.siteName = siteName;
		this.storageName = storageName;
		this.resourceState=resourceState;
		this.storageHoldState = storageHoldState;
		this.useState = useState;
	}
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getStorageName() {
		return storageName;
	}


	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}


	public String getResourceState() {
		return resourceState;
	}


	public void setResourceState(String resourceState) {
		this.resourceState = resourceState;
	}


	public String getStorageHoldState() {
		return storageHoldState;
	}


	public void setStorageHoldState(String storageHoldState) {
		this.storageHoldState = storageHoldState;
	}


	public String getUseState() {
		return useState;
	}


	public void setUseState(String useState) {
		this.useState = useState;
	}
	public String getPackingGroupName() {
		return packingGroupName;
	}
	public void setPackingGroupName(String packingGroupName) {
		this.packingGroupName = packingGroupName;
	}
	
	
	
}
