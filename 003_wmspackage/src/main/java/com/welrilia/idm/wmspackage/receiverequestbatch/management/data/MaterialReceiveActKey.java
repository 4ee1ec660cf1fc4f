/*
 * Holds the three strings that together form this key object: a site name, a receive request name
 * and a receiveactNO. It extends FieldAccessor, implements KeyInfo, and adds only two constructors
 * and plain getters and setters.
 */
package com.welrilia.idm.wmspackage.receiverequestbatch.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class MaterialReceiveActKey extends FieldAccessor implements KeyInfo{

	private String siteName;

	private String  receiveRequestName;

	private String receiveactNO;

	/**
	 * The no-argument constructor leaves all three fields null, so a caller using it must set each
	 * one through its setter.
	 */
	public MaterialReceiveActKey() {
		super();
	}


	public MaterialReceiveActKey(String siteName, String receiveRequestName, String receiveactNO) {
		super();
		this.siteName = siteName;
		this.receiveRequestName = receiveRequestName;
		this.receiveactNO = receiveactNO;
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


	public String getReceiveactNO() {
		return receiveactNO;
	}


	public void setReceiveactNO(String receiveactNO) {
		this.receiveactNO = receiveactNO;
	}
	
	
}
