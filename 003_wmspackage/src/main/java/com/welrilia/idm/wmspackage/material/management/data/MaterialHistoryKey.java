package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a MATERIALHISTORY row: the material's site and name plus the event's time key.
 */
public class MaterialHistoryKey extends FieldAccessor implements HistoryKeyInfo {

	private String siteName;
	private String materialName;
	private String timeKey;

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}
}
