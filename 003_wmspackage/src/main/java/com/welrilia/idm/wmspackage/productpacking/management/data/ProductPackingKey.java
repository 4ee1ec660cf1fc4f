/*
 * Two-part identifier of a product packing, made of a site name and a product packing name, held
 * as a mutable bean that extends FieldAccessor.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * ProductPacking Primary Key
 */
public class ProductPackingKey extends FieldAccessor implements KeyInfo {

	private String siteName;
	private String productPackingName;

	/**
	 * 构造函数
	 */
	public ProductPackingKey() {
		// Leaves both fields null; callers then fill them with the setters.
		super();
	}

	/**
	 * 构造函数
	 */
	public ProductPackingKey(String siteName, String productPackingName) {
		// Stores both arguments exactly as given, null included, with no trimming or validation.
		super();
		this.siteName = siteName;
		this.productPackingName = productPackingName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getProductPackingName() {
		return productPackingName;
	}

	public void setProductPackingName(String productPackingName) {
		this.productPackingName = productPackingName;
	}
}
