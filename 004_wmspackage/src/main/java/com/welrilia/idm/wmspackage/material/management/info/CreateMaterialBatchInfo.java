/*
 * Holds the values for creating one material batch as a plain holder: public fields, each with a
 * getter and setter that read or assign it directly, with no checks, defaults or derived values
 * beyond what the extended accessor and implemented interface supply.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

public class CreateMaterialBatchInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	/**
	 * The fields are public, so callers may read or write them without the accessors, and both
	 * paths see the same value.
	 */
	public String siteName;
	public String materialBatchNo;
	public String materialSpecName;
	public String materialLocationName;
	/**
	 * createQuantity and quantity are separate fields: setting one never changes the other, and
	 * neither setter rejects zero or negative values.
	 */
	public double createQuantity;
	public double quantity;
	public String materialState;
	public Timestamp createTime;
	public String createUser;
	/**
	 * reasonCodeType and reasonCode are set independently, and nothing here checks that they match
	 * or that either is non-null.
	 */
	public String reasonCodeType;
	public String reasonCode;
	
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
	public String getMaterialSpecName() {
		return materialSpecName;
	}
	public void setMaterialSpecName(String materialSpecName) {
		this.materialSpecName = materialSpecName;
	}
	public String getMaterialLocationName() {
		return materialLocationName;
	}
	public void setMaterialLocationName(String materialLocationName) {
		this.materialLocationName = materialLocationName;
	}
	public double getCreateQuantity() {
		return createQuantity;
	}
	public void setCreateQuantity(double createQuantity) {
		this.createQuantity = createQuantity;
	}
	public double getQuantity() {
		return quantity;
	}
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	public String getMaterialState() {
		return materialState;
	}
	public void setMaterialState(String materialState) {
		this.materialState = materialState;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	/**
	 * Stores the given Timestamp object itself, so later changes made through the caller's
	 * reference show up here.
	 */
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getReasonCodeType() {
		return reasonCodeType;
	}
	public void setReasonCodeType(String reasonCodeType) {
		this.reasonCodeType = reasonCodeType;
	}
	public String getReasonCode() {
		return reasonCode;
	}
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}
	
}
