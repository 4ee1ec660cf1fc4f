/*
 * Identifies a material process group by site name and group name and implements KeyInfo.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

public class MaterialProcessGroupKey implements KeyInfo{
	private String siteName;
	private String materialProcessGroupName;

	public MaterialProcessGroupKey() {
		super();
	}

	/**
	 * This constructor sets both parts at once, and the no-argument one leaves them null for the
	 * setters. Neither checks its input, so null or empty names are stored as given. Because
	 * equals is not overridden, two keys built from the same pair are still different objects to
	 * equality and hashing.
	 */
	public MaterialProcessGroupKey(String siteName, String materialProcessGroupName) {
		super();
		this.siteName = siteName;
		this.materialProcessGroupName = materialProcessGroupName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialProcessGroupName() {
		return materialProcessGroupName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
	}

}
