/*
 * Plain holder, typed as TransitionInfo, adding an area name and a location name to the inherited
 * user-column access.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The area and location a packing group is stocked in.
 */
public class MakeStockedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String areaName;
	/**
	 * Set apart from areaName; nothing here checks that the location lies in that area.
	 */
	private String locationName;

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
}
