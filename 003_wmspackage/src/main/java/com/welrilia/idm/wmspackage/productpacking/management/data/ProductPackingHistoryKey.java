/*
 * Composite identifier for a product packing history record, made of three strings: site name,
 * product packing name and time key. It extends FieldAccessor and implements HistoryKeyInfo. Only
 * the default constructor exists, so every field starts null until its setter runs.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

public class ProductPackingHistoryKey extends FieldAccessor implements HistoryKeyInfo {

	private String siteName;
	private String productPackingName;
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

	public String getProductPackingName() {
		return productPackingName;
	}

	public void setProductPackingName(String productPackingName) {
		this.productPackingName = productPackingName;
	}

	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}

}
