/*
 * Plain holder, typed as TransitionInfo, that gathers the values for a new material spec on top of
 * the inherited user-column access. Every field has a matching getter and setter that store and
 * return it unchanged, with no validation, so null strings and zero numbers reach whatever reads
 * the object.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

/**
 * In create, siteName and materialSpecName become the MaterialSpecKey; the other values are copied
 * onto the new spec.
 */
public class CreateSpecInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Null until set; nothing here checks that siteName or materialSpecName is given.
	 */
	private String siteName;
	private String materialSpecName;
	private String description;
	/**
	 * checkState is free text with no default and is null until set.
	 */
	private String checkState;
	/**
	 * Both Timestamp fields hold the caller's objects as passed, not copies, so mutating them
	 * afterwards changes what the getters return.
	 */
	private Timestamp createTime;
	private String createUser;
	private Timestamp checkoutTime;
	private String checkoutUser;
	/**
	 * desc_cn and desc_en keep their underscores, so the accessors are getDesc_cn and setDesc_cn,
	 * and getDesc_en and setDesc_en.
	 */
	private String desc_cn;
	private String desc_en;
	private String materialType;
	private String materialGroup;
	private String materialGroupDescription;
	private String materialUnit;
	/**
	 * A free string; nothing here links it to expirationDay or requires a day count when it is
	 * set.
	 */
	private String expirationDateFlag;
	/**
	 * Primitive ints default to 0 when never set, and negative values are accepted, so an explicit
	 * 0 cannot be told apart from an unset value.
	 */
	private int expirationDay;
	private int stockinEffectiveDay;
	private String erpLocation;
	/**
	 * A primitive double, 0.0 when never set; NaN or negative weights pass the setter unchanged.
	 */
	private double materialWeight;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCheckState() {
		return checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Timestamp getCheckoutTime() {
		return checkoutTime;
	}

	public void setCheckoutTime(Timestamp checkoutTime) {
		this.checkoutTime = checkoutTime;
	}

	public String getCheckoutUser() {
		return checkoutUser;
	}

	public void setCheckoutUser(String checkoutUser) {
		this.checkoutUser = checkoutUser;
	}

	public String getDesc_cn() {
		return desc_cn;
	}

	public void setDesc_cn(String desc_cn) {
		this.desc_cn = desc_cn;
	}

	public String getDesc_en() {
		return desc_en;
	}

	public void setDesc_en(String desc_en) {
		this.desc_en = desc_en;
	}

	public String getMaterialType() {
		return materialType;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

	public String getMaterialGroup() {
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	public String getMaterialGroupDescription() {
		return materialGroupDescription;
	}

	public void setMaterialGroupDescription(String materialGroupDescription) {
		this.materialGroupDescription = materialGroupDescription;
	}

	public String getMaterialUnit() {
		return materialUnit;
	}

	public void setMaterialUnit(String materialUnit) {
		this.materialUnit = materialUnit;
	}

	public String getExpirationDateFlag() {
		return expirationDateFlag;
	}

	public void setExpirationDateFlag(String expirationDateFlag) {
		this.expirationDateFlag = expirationDateFlag;
	}

	public int getExpirationDay() {
		return expirationDay;
	}

	public void setExpirationDay(int expirationDay) {
		this.expirationDay = expirationDay;
	}

	public int getStockinEffectiveDay() {
		return stockinEffectiveDay;
	}

	public void setStockinEffectiveDay(int stockinEffectiveDay) {
		this.stockinEffectiveDay = stockinEffectiveDay;
	}

	public String getErpLocation() {
		return erpLocation;
	}

	public void setErpLocation(String erpLocation) {
		this.erpLocation = erpLocation;
	}

	public double getMaterialWeight() {
		return materialWeight;
	}

	public void setMaterialWeight(double materialWeight) {
		this.materialWeight = materialWeight;
	}
}
