/*
 * Plain holder, typed as TransitionInfo, that adds one state string to the user-column access it
 * inherits.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The material state the batch takes.
 */
public class ChangeMaterialBatchMaterialStateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Null until set; the setter checks nothing.
	 */
	private String materialState;

	public String getMaterialState() {
		return materialState;
	}

	public void setMaterialState(String materialState) {
		this.materialState = materialState;
	}
}
