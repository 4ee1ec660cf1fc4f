/*
 * Holds a three-part key of site name, material packing name and reason code, all plain strings
 * that stay null until set. It implements HistoryKeyInfo but has no time key field, so entries for
 * the same packing differ only by reasonCode. Equality is by instance, because equals is not
 * overridden.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

public class MaterialPackingMultiHoldInfoKey implements HistoryKeyInfo {
	private String siteName;
	private String materialPackingName;
	private String reasonCode;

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

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

}
