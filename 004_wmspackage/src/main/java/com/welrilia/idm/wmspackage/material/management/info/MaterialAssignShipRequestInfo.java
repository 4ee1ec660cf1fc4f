/*
 * Plain holder, typed as TransitionInfo, adding two names to the inherited user-column access; the
 * setters store them unchanged.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The ship request and its detail the material is assigned to.
 */
public class MaterialAssignShipRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	private String shipRequestName;
	/**
	 * Independent of shipRequestName here; no check pairs the detail with its request or rejects a
	 * null name.
	 */
	private String shipRequestDetailName;

	public String getShipRequestName() {
		return shipRequestName;
	}

	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}

	public String getShipRequestDetailName() {
		return shipRequestDetailName;
	}

	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}
}
