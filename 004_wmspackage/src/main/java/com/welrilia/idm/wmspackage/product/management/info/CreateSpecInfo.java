/*
 * Plain holder, typed as TransitionInfo, carrying seven values for a new product spec on top of
 * the inherited user-column access; the setters store values unchanged, and nothing here checks
 * the site.
 */
package com.welrilia.idm.wmspackage.product.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The new product spec: its key (siteName, productSpecName) and its values. The site must exist
 * when the SiteNotFound validation is on.
 */
public class CreateSpecInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * Null until set; an empty or null key part is not rejected here.
	 */
	private String siteName;
	private String productSpecName;
	private String description;
	/**
	 * Free text, independent of productType; neither is checked against a list.
	 */
	private String productionType;
	/**
	 * Primitive long, 0 when unset; negative counts pass the setter unchanged.
	 */
	private long productQuantity;
	private String productType;
	/**
	 * Primitive double, 0.0 when unset; like productQuantity, it has no range check.
	 */
	private double productWeight;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProductionType() {
		return productionType;
	}

	public void setProductionType(String productionType) {
		this.productionType = productionType;
	}

	public long getProductQuantity() {
		return productQuantity;
	}

	public void setProductQuantity(long productQuantity) {
		this.productQuantity = productQuantity;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public double getProductWeight() {
		return productWeight;
	}

	public void setProductWeight(double productWeight) {
		this.productWeight = productWeight;
	}
}
