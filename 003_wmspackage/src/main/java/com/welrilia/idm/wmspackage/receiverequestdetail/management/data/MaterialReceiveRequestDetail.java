/*
 * Carries one row of request-detail data: a MaterialReceiveRequestDetailKey object plus
 * descriptive, quantity, flag, state and audit fields. Each field is reached only through a plain
 * getter and setter. It extends FieldAccessor and implements DataInfo typed on
 * MaterialReceiveRequestDetailKey, which fixes the key type at compile time. No method checks or
 * links one field to another, so any rule between them, such as how receivedQuantity relates to
 * requestQuantity, is left to the callers.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class MaterialReceiveRequestDetail extends FieldAccessor implements DataInfo<MaterialReceiveRequestDetailKey>{

	/**
	 * Starts null because the class declares no constructor, so getKey returns null until setKey
	 * has been called.
	 */
	private MaterialReceiveRequestDetailKey key;
	private String pocategory;
	private String receiveRequestDetailType;
	private String materialSpecName;
	private String description;
	/**
	 * Both quantities are doubles that start at 0.0, so an unset quantity cannot be told apart
	 * from a real zero; fractional amounts such as 2.5 are kept exactly as passed.
	 */
	private double requestQuantity;
	private double receivedQuantity;
	private String erpLocation;
	/**
	 * The flag fields are plain strings with no checked set of values; null, an empty string and
	 * any other text are all stored unchanged.
	 */
	private String returnFlag;
	private String freeFlag;
	private String forceCompletedFlag;
	/**
	 * Both state fields are free text; no setter compares them against a list of allowed states.
	 */
	private String receiveRequestDetailState;
	private String holdState;
	private String iqcFlag;
	/**
	 * The Timestamp setters keep the reference passed in, so a later change the caller makes to
	 * that same Timestamp object also shows through the getter.
	 */
	private Timestamp planDate;
	private String createUser;
	private Timestamp createTime;
	private String lastEventName;
	/**
	 * lastEventTimeKey is a String, not a Timestamp, and nothing here ties it to lastEventTime, so
	 * each must be set on its own.
	 */
	private String lastEventTimeKey;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;
	
	public MaterialReceiveRequestDetailKey getKey() {
		return key;
	}
	
	public void setKey(MaterialReceiveRequestDetailKey key) {
		this.key = key;
	}
	
	public String getPocategory() {
		return pocategory;
	}
	
	public void setPocategory(String pocategory) {
		this.pocategory = pocategory;
	}
	
	public String getReceiveRequestDetailType() {
		return receiveRequestDetailType;
	}
	
	public void setReceiveRequestDetailType(String receiveRequestDetailType) {
		this.receiveRequestDetailType = receiveRequestDetailType;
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
	
	public double getRequestQuantity() {
		return requestQuantity;
	}
	
	public void setRequestQuantity(double requestQuantity) {
		this.requestQuantity = requestQuantity;
	}
	
	public double getReceivedQuantity() {
		return receivedQuantity;
	}
	
	public void setReceivedQuantity(double receivedQuantity) {
		this.receivedQuantity = receivedQuantity;
	}
	
	public String getErpLocation() {
		return erpLocation;
	}
	
	public void setErpLocation(String erpLocation) {
		this.erpLocation = erpLocation;
	}
	
	public String getReturnFlag() {
		return returnFlag;
	}
	
	public void setReturnFlag(String returnFlag) {
		this.returnFlag = returnFlag;
	}
	
	public String getFreeFlag() {
		return freeFlag;
	}
	
	public void setFreeFlag(String freeFlag) {
		this.freeFlag = freeFlag;
	}
	
	public String getForceCompletedFlag() {
		return forceCompletedFlag;
	}
	
	public void setForceCompletedFlag(String forceCompletedFlag) {
		this.forceCompletedFlag = forceCompletedFlag;
	}
	
	public String getReceiveRequestDetailState() {
		return receiveRequestDetailState;
	}
	
	public void setReceiveRequestDetailState(String receiveRequestDetailState) {
		this.receiveRequestDetailState = receiveRequestDetailState;
	}
	
	public String getHoldState() {
		return holdState;
	}
	
	public void setHoldState(String holdState) {
		this.holdState = holdState;
	}
	
	public String getIqcFlag() {
		return iqcFlag;
	}
	
	public void setIqcFlag(String iqcFlag) {
		this.iqcFlag = iqcFlag;
	}
	
	public Timestamp getPlanDate() {
		return planDate;
	}
	
	public void setPlanDate(Timestamp planDate) {
		this.planDate = planDate;
	}
	
	public String getCreateUser() {
		return createUser;
	}
	
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	
	public Timestamp getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	
	public String getLastEventName() {
		return lastEventName;
	}
	
	public void setLastEventName(String lastEventName) {
		this.lastEventName = lastEventName;
	}
	
	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
	
	public void setLastEventTimeKey(String lastEventTimeKey) {
		this.lastEventTimeKey = lastEventTimeKey;
	}
	
	public Timestamp getLastEventTime() {
		return lastEventTime;
	}
	
	public void setLastEventTime(Timestamp lastEventTime) {
		this.lastEventTime = lastEventTime;
	}
	
	public String getLastEventUser() {
		return lastEventUser;
	}
	
	public void setLastEventUser(String lastEventUser) {
		this.lastEventUser = lastEventUser;
	} 
	
	public String getLastEventComment() {
		return lastEventComment;
	}
	
	public void setLastEventComment(String lastEventComment) {
		this.lastEventComment = lastEventComment;
	}
	
}
