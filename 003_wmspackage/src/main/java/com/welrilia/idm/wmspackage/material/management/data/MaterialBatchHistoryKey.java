/*
 * History key for a material batch: site name, batch number and time key. It implements
 * HistoryKeyInfo directly, without FieldAccessor.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialBatchHistoryKey implements HistoryKeyInfo{
	
	/**
	 * No constructor is declared, so all three parts start null and must be filled through the
	 * setters.
	 */
	private String siteName;
	private String materialBatchNo;
	private String timeKey;
	
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getMaterialBatchNo() {
		return materialBatchNo;
	}
	public void setMaterialBatchNo(String materialBatchNo) {
		this.materialBatchNo = materialBatchNo;
	}
	
	
	public String getTimeKey() {
		return timeKey;
	}
	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}
	
	

}
