/*
 * Holds one history row for a material packing as a plain mutable bean. The row combines a
 * separate key object with event, state, quantity, location and receive/ship values. The class
 * extends FieldAccessor and implements HistoryDataInfo typed to MaterialPackingHistoryKey, so the
 * key goes through the overridden getKey and setKey. Every other field is a private value with a
 * getter and setter and no logic. Nothing is validated, derived or kept consistent between fields,
 * so a read returns the last value set, or the Java default if none was set.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * Until a setter runs, each field keeps its Java default: null for the String and Timestamp fields
 * and the key, 0 for subPackingQuantity and 0.0 for both quantities. A fresh record therefore
 * cannot tell an unset quantity from a real zero.
 */
public class MaterialPackingHistory extends FieldAccessor implements
		HistoryDataInfo<MaterialPackingHistoryKey> {
	/**
	 * The row's identity lives in a separate MaterialPackingHistoryKey object, not in fields of
	 * this class. It stays null until setKey, and getKey returns that same object, so changing the
	 * key's fields later changes this record's key as well.
	 */
	private MaterialPackingHistoryKey key;

	/**
	 * eventTime and the other Timestamp fields keep the caller's object reference rather than a
	 * copy. If the caller later mutates the object it passed, the value this row returns changes
	 * too.
	 */
	private String eventName;
	private Timestamp eventTime;
	private String eventUser;
	private String eventComment;
	private String reasonCodeType;
	private String reasonCode;

	private String materialPackingType;

	private String contentMaterialType;
	private String materialType;
	private String materialSpecName;
	private String superMaterialPackingName;
	private Timestamp makeDate;
	private String packingGrade;
	/**
	 * Because this is a primitive int it can never be null: an unset value reads as 0, and the
	 * setter accepts any int, including a negative one.
	 */
	private int subPackingQuantity;
	/**
	 * The two quantities are independent doubles, so setting one never changes the other. Double
	 * arithmetic is inexact, for example 0.1 + 0.2 gives 0.30000000000000004, so comparing stored
	 * quantities for exact equality can fail.
	 */
	private double materialCreateQuantity;
	private double materialQuantity;
	/**
	 * Old and current states are separate strings, and no setter copies packingState into
	 * oldPackingState or stockState into oldStockState. Whoever fills the row must set both values
	 * of each pair.
	 */
	private String oldPackingState;
	private String packingState;
	private String stockState;
	private String oldStockState;
	private String holdState;

	private String areaName;
	private String locationName;
	private String durableName;
	private String materialProcessGroupName;

	private Timestamp createTime;
	private String createUser;
	/**
	 * This field is spelled receiveActNo, while MaterialReceiveActDetailKey spells its field
	 * receiveActNO. Code that copies between the two classes must call getReceiveActNO on the key
	 * and setReceiveActNo here.
	 */
	private String receiveRequestName;
	private String receiveRequestDetailName;
	private String receiveActNo;
	private Timestamp receiveTime;
	private String receiveUser;
	private String shipRequestName;
	private String shipRequestDetailName;
	private Timestamp shipTime;
	private String shipUser;

	@Override
	public MaterialPackingHistoryKey getKey() {
		return key;
	}

	/**
	 * The reference is stored as given, so passing null clears the key. Giving one key object to
	 * two records ties their identities together.
	 */
	@Override
	public void setKey(MaterialPackingHistoryKey key) {
		this.key = key;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public void setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
	}

	public String getEventUser() {
		return eventUser;
	}

	public void setEventUser(String eventUser) {
		this.eventUser = eventUser;
	}

	public String getEventComment() {
		return eventComment;
	}

	public void setEventComment(String eventComment) {
		this.eventComment = eventComment;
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

	public String getMaterialPackingType() {
		return materialPackingType;
	}

	public void setMaterialPackingType(String materialPackingType) {
		this.materialPackingType = materialPackingType;
	}

	public String getContentMaterialType() {
		return contentMaterialType;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

	public String getMaterialType() {
		return materialType;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

	public String getMaterialSpecName() {
		return materialSpecName;
	}

	public void setMaterialSpecName(String materialSpecName) {
		this.materialSpecName = materialSpecName;
	}

	public String getSuperMaterialPackingName() {
		return superMaterialPackingName;
	}

	public void setSuperMaterialPackingName(String superMaterialPackingName) {
		this.superMaterialPackingName = superMaterialPackingName;
	}

	public Timestamp getMakeDate() {
		return makeDate;
	}

	public void setMakeDate(Timestamp makeDate) {
		this.makeDate = makeDate;
	}

	public String getPackingGrade() {
		return packingGrade;
	}

	public void setPackingGrade(String packingGrade) {
		this.packingGrade = packingGrade;
	}

	/**
	 * This getter for oldPackingState comes before the quantity accessors, and its setter comes
	 * after them; both use the same field.
	 */
	public String getOldPackingState() {
		return oldPackingState;
	}

	public int getSubPackingQuantity() {
		return subPackingQuantity;
	}

	public void setSubPackingQuantity(int subPackingQuantity) {
		this.subPackingQuantity = subPackingQuantity;
	}

	public double getMaterialCreateQuantity() {
		return materialCreateQuantity;
	}

	public void setMaterialCreateQuantity(double materialCreateQuantity) {
		this.materialCreateQuantity = materialCreateQuantity;
	}

	public double getMaterialQuantity() {
		return materialQuantity;
	}

	public void setMaterialQuantity(double materialQuantity) {
		this.materialQuantity = materialQuantity;
	}

	public void setOldPackingState(String oldPackingState) {
		this.oldPackingState = oldPackingState;
	}

	public String getPackingState() {
		return packingState;
	}

	public void setPackingState(String packingState) {
		this.packingState = packingState;
	}

	public String getStockState() {
		return stockState;
	}

	public void setStockState(String stockState) {
		this.stockState = stockState;
	}

	public String getOldStockState() {
		return oldStockState;
	}

	public void setOldStockState(String oldStockState) {
		this.oldStockState = oldStockState;
	}

	public String getHoldState() {
		return holdState;
	}

	public void setHoldState(String holdState) {
		this.holdState = holdState;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getDurableName() {
		return durableName;
	}

	public void setDurableName(String durableName) {
		this.durableName = durableName;
	}

	public String getMaterialProcessGroupName() {
		return materialProcessGroupName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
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

	public String getReceiveRequestName() {
		return receiveRequestName;
	}

	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}

	public String getReceiveRequestDetailName() {
		return receiveRequestDetailName;
	}

	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
	}

	public String getReceiveActNo() {
		return receiveActNo;
	}

	public void setReceiveActNo(String receiveActNo) {
		this.receiveActNo = receiveActNo;
	}

	public Timestamp getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(Timestamp receiveTime) {
		this.receiveTime = receiveTime;
	}

	public String getReceiveUser() {
		return receiveUser;
	}

	public void setReceiveUser(String receiveUser) {
		this.receiveUser = receiveUser;
	}

	public String getShipRequestName() {
		return shipRequestName;
	}

	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}

	public String getShipRequestDetailName() {
		return shipRequestDetailName;
	}

	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}

	public Timestamp getShipTime() {
		return shipTime;
	}

	public void setShipTime(Timestamp shipTime) {
		this.shipTime = shipTime;
	}

	public String getShipUser() {
		return shipUser;
	}

	public void setShipUser(String shipUser) {
		this.shipUser = shipUser;
	}
}
