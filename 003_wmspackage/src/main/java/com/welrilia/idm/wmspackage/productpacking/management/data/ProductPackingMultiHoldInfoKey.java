/*
 * Identifier built from three strings: site name, product packing name and reason code. Unlike the
 * other key classes here, it implements KeyInfo without extending FieldAccessor. It declares no
 * constructor, so only the default one exists and all fields start null.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * ProductPackingMultiHoldInfo Primary Key
 * 
 */
public class ProductPackingMultiHoldInfoKey implements KeyInfo {

	private String siteName;
	private String productPackingName;
	private String reasonCode;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getProductPackingName() {
		return productPackingName;
	}

	public void setProductPackingName(String productPackingName) {
		this.productPackingName = productPackingName;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

}
