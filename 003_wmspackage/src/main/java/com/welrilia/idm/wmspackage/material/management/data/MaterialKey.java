/*
 * Pairs a site name with a material name. The empty constructor leaves both null for the setters,
 * while the two-argument constructor takes them site first.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a MATERIAL row: site name and material name.
 */
public class MaterialKey extends FieldAccessor implements KeyInfo {

	private String siteName;
	private String materialName;

	public MaterialKey() {
	}

	/**
	 * Both parameters are Strings, so swapped arguments still compile and address a different
	 * material.
	 */
	public MaterialKey(String siteName, String materialName) {
		this.siteName = siteName;
		this.materialName = materialName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}
}
