/*
 * Plain holder, typed as TransitionInfo, adding two names to the inherited user-column access; the
 * setters store them unchanged.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The receive request and its detail the material is assigned to.
 */
public class MaterialAssignReceiveRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	private String receiveRequestName;
	/**
	 * Set independently of receiveRequestName; nothing here checks that the detail belongs to that
	 * request or that either name is non-null.
	 */
	private String receiveRequestDetailName;

	public String getReceiveRequestName() {
		return receiveRequestName;
	}

	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}

	public String getReceiveRequestDetailName() {
		return receiveRequestDetailName;
	}

	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
	}
}
