/*
 * Plain holder, typed as TransitionInfo, carrying twelve values for a new product on top of the
 * inherited user-column access. Each setter stores its argument as given. This class applies no
 * default for hold state or product state, so an unset state stays null until other code fills it.
 */
package com.welrilia.idm.wmspackage.product.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The new product: its key (siteName, productName) and its values. An empty productHoldState
 * becomes NotOnHold and an empty productState Created; only a given Stocked state sets the
 * stock-in time and user.
 */
public class CreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * Null until set; no check rejects a missing siteName or productName.
	 */
	private String siteName;
	private String productName;
	/**
	 * productPackingName, productSpecName and productProcessGroupName are null until set; nothing
	 * here checks that they name existing records.
	 */
	private String productPackingName;
	private String productGrade;
	private String subProductGrade;
	/**
	 * productHoldState and productState are plain strings here; empty and null values both pass
	 * the setters unchanged.
	 */
	private String productHoldState;
	/**
	 * productionType and productType are separate free strings; nothing here keeps them
	 * consistent.
	 */
	private String productionType;
	private String productType;
	/**
	 * A primitive long, so an unset quantity reads 0 and cannot be told from an explicit 0;
	 * negatives are accepted.
	 */
	private long productQuantity;
	private String productSpecName;
	private String productState;
	private String productProcessGroupName;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductPackingName() {
		return productPackingName;
	}

	public void setProductPackingName(String productPackingName) {
		this.productPackingName = productPackingName;
	}

	public String getProductGrade() {
		return productGrade;
	}

	public void setProductGrade(String productGrade) {
		this.productGrade = productGrade;
	}

	public String getSubProductGrade() {
		return subProductGrade;
	}

	public void setSubProductGrade(String subProductGrade) {
		this.subProductGrade = subProductGrade;
	}

	public String getProductHoldState() {
		return productHoldState;
	}

	public void setProductHoldState(String productHoldState) {
		this.productHoldState = productHoldState;
	}

	public String getProductionType() {
		return productionType;
	}

	public void setProductionType(String productionType) {
		this.productionType = productionType;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public long getProductQuantity() {
		return productQuantity;
	}

	public void setProductQuantity(long productQuantity) {
		this.productQuantity = productQuantity;
	}

	public String getProductSpecName() {
		return productSpecName;
	}

	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	public String getProductState() {
		return productState;
	}

	public void setProductState(String productState) {
		this.productState = productState;
	}

	public String getProductProcessGroupName() {
		return productProcessGroupName;
	}

	public void setProductProcessGroupName(String productProcessGroupName) {
		this.productProcessGroupName = productProcessGroupName;
	}
}
