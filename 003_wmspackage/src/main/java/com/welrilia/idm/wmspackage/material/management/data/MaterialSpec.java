/*
 * Holds one material spec's row: descriptions in two languages, grouping, unit, expiry settings,
 * ERP location, weight, and the check and create stamps. Each is written by a setter that stores
 * the value as given. Apart from getKey, getLastEventTimeKey is the one getter.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A MATERIALSPEC row keyed by MaterialSpecKey(siteName, materialSpecName), with the last event
 * of the row.
 */
public class MaterialSpec extends FieldAccessor implements DataInfo<MaterialSpecKey> {

	private MaterialSpecKey key;

	private String description;
	private String checkState;
	private Timestamp createTime;
	private String createUser;
	private Timestamp checkoutTime;
	private String checkoutUser;
	/**
	 * Held apart from description; each of the three descriptions is set by its own setter.
	 */
	private String desc_cn;
	private String desc_en;
	private String materialType;
	private String materialGroup;
	private String materialGroupDescription;
	private String materialUnit;
	/**
	 * A String kept beside the int expirationDay; nothing here links the flag to whether the day
	 * count applies.
	 */
	private String expirationDateFlag;
	/**
	 * Both day counts are ints defaulting to 0, and their setters accept any int, negative ones
	 * included.
	 */
	private int expirationDay;
	private int stockinEffectiveDay;
	private String erpLocation;
	private double materialWeight;

	private String lastEventName;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;
	private String lastEventTimeKey;

	/**
	 * Null until setKey is called; getKey returns the stored MaterialSpecKey object.
	 */
	@Override
	public MaterialSpecKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialSpecKey key) {
		this.key = key;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * Checkout time and checkout user are set by separate calls, so one can be set without the
	 * other.
	 */
	public void setCheckoutTime(Timestamp checkoutTime) {
		this.checkoutTime = checkoutTime;
	}

	public void setCheckoutUser(String checkoutUser) {
		this.checkoutUser = checkoutUser;
	}

	public void setDesc_cn(String desc_cn) {
		this.desc_cn = desc_cn;
	}

	public void setDesc_en(String desc_en) {
		this.desc_en = desc_en;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	public void setMaterialGroupDescription(String materialGroupDescription) {
		this.materialGroupDescription = materialGroupDescription;
	}

	public void setMaterialUnit(String materialUnit) {
		this.materialUnit = materialUnit;
	}

	public void setExpirationDateFlag(String expirationDateFlag) {
		this.expirationDateFlag = expirationDateFlag;
	}

	public void setExpirationDay(int expirationDay) {
		this.expirationDay = expirationDay;
	}

	public void setStockinEffectiveDay(int stockinEffectiveDay) {
		this.stockinEffectiveDay = stockinEffectiveDay;
	}

	public void setErpLocation(String erpLocation) {
		this.erpLocation = erpLocation;
	}

	public void setMaterialWeight(double materialWeight) {
		this.materialWeight = materialWeight;
	}

	/**
	 * Returns the time key String, kept apart from lastEventTime.
	 */
	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
}
