/*
 * Plain holder, typed as TransitionInfo, that adds one group name to the inherited user-column
 * access.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The process group the material joins.
 */
public class MaterialAssignMaterialProcessGroupInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Null until set; the setter accepts empty or null names without checking.
	 */
	private String materialProcessGroupName;

	public String getMaterialProcessGroupName() {
		return materialProcessGroupName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
	}
}
