/*
 * Identifies a material packing by site name and material packing name and implements KeyInfo. The
 * no-argument constructor leaves both fields null for the setters to fill, and the two-argument
 * one sets both at once.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * Since equals and hashCode are not overridden, new MaterialPackingKey("S1", "P1") is not equal to
 * a second key built from the same strings. A hash-based lookup therefore finds an entry only
 * through the very instance that was stored.
 */
public class MaterialPackingKey implements KeyInfo{
	private String siteName;
	private String materialPackingName;

	public MaterialPackingKey() {
		super();
	}

	public MaterialPackingKey(String siteName, String materialPackingName) {
		super();
		this.siteName = siteName;
		this.materialPackingName = materialPackingName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialPackingName() {
		return materialPackingName;
	}

	public void setMaterialPackingName(String materialPackingName) {
		this.materialPackingName = materialPackingName;
	}

}
