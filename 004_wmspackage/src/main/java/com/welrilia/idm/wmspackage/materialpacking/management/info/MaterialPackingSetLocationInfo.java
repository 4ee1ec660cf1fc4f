/*
 * Plain holder, typed as TransitionInfo, adding one location name to the inherited user-column
 * access.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingSetLocationInfo extends ObjectValueUserColumnsAccessor
		implements TransitionInfo {

	/**
	 * Null until set and stored without checks.
	 */
	private String locationName;

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

}
