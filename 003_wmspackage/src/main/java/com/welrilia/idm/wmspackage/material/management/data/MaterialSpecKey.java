/*
 * Key for a material spec, made of site name and spec name. It implements KeyInfo, while
 * MaterialSpecHistoryKey adds a time key and implements HistoryKeyInfo.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

public class MaterialSpecKey implements KeyInfo{
	
	private String siteName;
	private String materialSpecName;
	
	/**
	 * Kept so the class can still be built empty and filled through setters now that a
	 * two-argument constructor exists.
	 */
	public MaterialSpecKey() {
		
	}

	/**
	 * Stores both parts as given, including nulls.
	 */
	public MaterialSpecKey(String siteName, String materialSpecName) {
		super();
		this.siteName = siteName;
		this.materialSpecName = materialSpecName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialSpecName() {
		return materialSpecName;
	}

	public void setMaterialSpecName(String materialSpecName) {
		this.materialSpecName = materialSpecName;
	}

}
