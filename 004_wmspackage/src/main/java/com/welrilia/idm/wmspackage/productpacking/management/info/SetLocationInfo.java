package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.util.Map;

/**
 * The new area and location of a packing group, and the user columns written on the storage that
 * becomes full.
 */
public class SetLocationInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String areaName;
	private String locationName;
	private Map<String, Object> storageUserColumns;

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public Map<String, Object> getStorageUserColumns() {
		return storageUserColumns;
	}

	public void setStorageUserColumns(Map<String, Object> storageUserColumns) {
		this.storageUserColumns = storageUserColumns;
	}
}
