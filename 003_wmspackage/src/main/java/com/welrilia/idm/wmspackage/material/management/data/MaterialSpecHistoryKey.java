/*
 * History key for a material spec: site name, spec name and time key. It implements HistoryKeyInfo
 * and has only the implicit no-arg constructor.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialSpecHistoryKey implements HistoryKeyInfo{
	
	private String siteName;
	private String materialSpecName;
	/**
	 * A String and not a Timestamp, so any ordering between history rows depends on how callers
	 * format this value.
	 */
	private String timeKey;
	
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
	public  String getTimeKey() {
		return timeKey;
	}
	public void setTimeKey( String timeKey) {
		this.timeKey = timeKey;
	}
	
	

}
