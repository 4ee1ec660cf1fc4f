/*
 * Plain holder, typed as TransitionInfo, that adds one packing name to the inherited user-column
 * access.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The packing the material is put into.
 */
public class MaterialAssignPackingInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Null until set; nothing checks that the name is non-empty.
	 */
	private String materialPackingName;

	public String getMaterialPackingName() {
		return materialPackingName;
	}

	public void setMaterialPackingName(String materialPackingName) {
		this.materialPackingName = materialPackingName;
	}
}
