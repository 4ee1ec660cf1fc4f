/*
 * Key for a material batch, made of site name and batch number. It implements HistoryKeyInfo and
 * has no time key field.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialBatchKey implements HistoryKeyInfo{
	
	private String siteName;
	private String materialBatchNo;
	
	/**
	 * Keeps the no-arg form available, which Java would otherwise drop once the two-argument
	 * constructor below is declared.
	 */
	public MaterialBatchKey() {
		
	}
	public MaterialBatchKey(String siteName,String materialBatchNo){
		this.siteName=siteName;
		this.materialBatchNo=materialBatchNo;
	}
	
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

}
