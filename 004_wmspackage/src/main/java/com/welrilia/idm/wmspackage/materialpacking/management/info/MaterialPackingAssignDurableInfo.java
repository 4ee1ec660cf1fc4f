/*
 * Carries the name of the durable to assign to a material packing as a TransitionInfo, beside the
 * inherited user columns; the name starts as null and is stored unchecked.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingAssignDurableInfo extends ObjectValueUserColumnsAccessor
		implements TransitionInfo {

	private String durableName;

	public String getDurableName() {
		return durableName;
	}

	public void setDurableName(String durableName) {
		this.durableName = durableName;
	}

}
