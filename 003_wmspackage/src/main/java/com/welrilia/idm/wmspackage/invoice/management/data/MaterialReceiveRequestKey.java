/*
 * Composite identity of a receive request: site name plus receive request name.
 * MaterialReceiveRequest holds one of these as its key.
 */
package com.welrilia.idm.wmspackage.invoice.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class MaterialReceiveRequestKey extends FieldAccessor implements KeyInfo {
	
	private String siteName;
	private String receiveRequestName;
	
	/**
	 * Leaves both parts null until the setters are called.
	 */
	public MaterialReceiveRequestKey() {
		
	}

	/**
	 * Stores both parts directly. The explicit super() call adds nothing to what Java does by
	 * default.
	 */
	public MaterialReceiveRequestKey(String siteName, String receiveRequestName) {
		super();
		this.siteName=siteName;
		this.receiveRequestName = receiveRequestName;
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

}
