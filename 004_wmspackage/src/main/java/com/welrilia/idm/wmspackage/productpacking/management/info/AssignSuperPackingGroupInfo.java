/*
 * Carries one value, the super packing group name, for the assign-super-packing-group transition,
 * with a plain getter and setter.
 */
package com.welrilia.idm.wmspackage.productpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class AssignSuperPackingGroupInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * superPackingGroupName
	 */
	private String superPackingGroupName;

	/**
	 * @return String
	 */
	public String getSuperPackingGroupName() {
		// Null until the setter is called; no trimming or checking happens here.
		return superPackingGroupName;
	}

	/**
	 * @param pSuperPackingGroupName 要设置的 superPackingGroupName
	 */
	public void setSuperPackingGroupName(String pSuperPackingGroupName) {
		superPackingGroupName = pSuperPackingGroupName;
	}
}
