/*
 * Composite identity of one receive request history row: site name, receive request name and time
 * key. It extends FieldAccessor and implements HistoryKeyInfo.
 */
package com.welrilia.idm.wmspackage.invoice.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class MaterialReceiveRequestHistoryKey extends FieldAccessor implements HistoryKeyInfo{
	
	private String siteName;
	private String receiveRequestName;
	private String timeKey;
	
	/**
	 * Leaves all three parts null so that setters can fill them in later.
	 */
	public MaterialReceiveRequestHistoryKey() {
		
	}
	

	/**
	 * Sets all three parts at once. Nulls are stored as given, with no check.
	 */
	public MaterialReceiveRequestHistoryKey(String siteName, String receiveRequestName,String timeKey) {
		super();
		this.siteName=siteName;
		this.receiveRequestName = receiveRequestName;
		this.timeKey=timeKey;
	}


	public String getSiteName() {
		return siteName;
	}


	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}


	public String getReceiveRequestName() {
		return receiveRequestName;
	}

	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}


	public String getTimeKey() {
		return timeKey;
	}


	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}
}
