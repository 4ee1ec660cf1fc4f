/*
 * Identifies one material process group history row by site name, process group name and a time
 * key string, each null until its setter runs. It implements HistoryKeyInfo without overriding
 * equals or hashCode, so equal field values do not make two keys equal.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialProcessGroupHistoryKey implements HistoryKeyInfo {
	private String siteName;
	private String materialProcessGroupName;
	private String timeKey;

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

	public String getTimeKey() {
		return timeKey;
	}

	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}

}
