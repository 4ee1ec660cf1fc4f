/*
 * Transition info that carries the name of a packing group to assign. All other state comes from
 * the inherited user-columns accessor.
 */
package com.welrilia.idm.wmspackage.product.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class AssignPackingGroupInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	private String packingGroupName;

	public String getPackingGroupName() {
		return packingGroupName;
	}

	public void setPackingGroupName(String packingGroupName) {
		this.packingGroupName = packingGroupName;
	}
	
	
}
