/*
 * Identifies one material packing history row by site name, material packing name and a time key
 * string, each set through its own setter and null until then. It implements HistoryKeyInfo but
 * does not override equals or hashCode, so two keys with equal fields are equal only when they are
 * the same instance.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialPackingHistoryKey implements HistoryKeyInfo {
	private String siteName;
	private String materialPackingName;
	private String timeKey;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getTimeKey() {
		return timeKey;
	}

	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}

	public String getMaterialPackingName() {
		return materialPackingName;
	}

	public void setMaterialPackingName(String materialPackingName) {
		this.materialPackingName = materialPackingName;
	}

}
