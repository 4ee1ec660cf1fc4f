/*
 * Plain holder, typed as TransitionInfo, adding an act number and a timestamp to the inherited
 * user-column access.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

/**
 * The receive act number and the make date written on the material.
 */
public class MaterialAssignReceiveRequestActInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	private String receiveActNo;
	/**
	 * The Timestamp is kept as the caller's own object, not a copy, and is null until set.
	 */
	private Timestamp makeDate;

	public String getReceiveActNo() {
		return receiveActNo;
	}

	public void setReceiveActNo(String receiveActNo) {
		this.receiveActNo = receiveActNo;
	}

	public Timestamp getMakeDate() {
		return makeDate;
	}

	public void setMakeDate(Timestamp makeDate) {
		this.makeDate = makeDate;
	}
}
