/*
 * Identifier for a packing standard, made of three strings: site name, product spec name and
 * packing type. It is held as a mutable bean that extends FieldAccessor and implements KeyInfo.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * ProductPackingStandard Primary Key
 *
 */
public class ProductPackingStandardKey extends FieldAccessor implements KeyInfo {

	private String siteName;
	private String productSpecName;
	private String packingType;

	/**
	 * Constructor
	 */
	public ProductPackingStandardKey() {
		// Leaves all three fields null until the setters fill them.
		super();
	}

	/**
	 * Constructor
	 */
	public ProductPackingStandardKey(String siteName, String productSpecName, String packingType) {
		// The argument order is site, spec, then packing type; swapping the last two String
		// arguments still compiles but builds a different key.
		super();
		this.siteName = siteName;
		this.productSpecName = productSpecName;
		this.packingType = packingType;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getProductSpecName() {
		return productSpecName;
	}

	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	public String getPackingType() {
		return packingType;
	}

	public void setPackingType(String packingType) {
		this.packingType = packingType;
	}
}
