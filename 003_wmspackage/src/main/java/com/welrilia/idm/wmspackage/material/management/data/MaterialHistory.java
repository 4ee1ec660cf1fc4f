/*
 * One history entry for a material, keyed by a MaterialHistoryKey. Each entry records an event's
 * time, name, user and comment next to a full copy of the material's attributes: type, spec,
 * quantities, area, location, packing, grade, states, and the receive, ship and reason-code
 * details. Paired old/new fields for packing name and material state let one row show a change. It
 * extends FieldAccessor and implements HistoryDataInfo typed to MaterialHistoryKey. Nothing here
 * validates input or derives one field from another; every value is stored exactly as set.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class MaterialHistory extends FieldAccessor implements HistoryDataInfo<MaterialHistoryKey>{
	
/**
 * Stays null until setKey is called, since no constructor assigns it.
 */
private MaterialHistoryKey key;
	
	
	/**
	 * Event fields describe the action that produced this row. They are separate from createTime,
	 * receiveTime and shipTime, which record when those steps happened.
	 */
	private Timestamp eventTime;
	private String eventName;
	private String eventUser;
	private String eventComment;
	
	private String materialType;
	private String materialSpecName;
	private String description;
	/**
	 * A Timestamp, not a date-only type, so any time-of-day part is kept as given.
	 */
	private Timestamp makeDate;
	/**
	 * Both quantities are primitive doubles that default to 0.0, so an unset quantity cannot be
	 * told apart from a real zero. Binary floating point also means sums may not be exact: 0.1 +
	 * 0.2 gives 0.30000000000000004, not 0.3.
	 */
	private double createQuantity;
	private double quantity;
	
	private String areaName;
	private String locationName;
	/**
	 * Holds the packing name before the event, while materialPackingName holds the value after.
	 * Each is set on its own, with no link between them.
	 */
	private String oldMaterialPackingName;
	private String materialPackingName;
	private String  materialProcessGroupName;
	
	private String materialGrade;
	private String materialState;
	/**
	 * The state before the event, set apart from materialState. Nothing here checks that the pair
	 * differs or follows a set order of states.
	 */
	private String oldMaterialState;
	/**
	 * A separate state field, set on its own apart from materialState and oldMaterialState.
	 */
	private String materialHoldState;
	
	/**
	 * Creation details are copied into each row, so every history entry for a material repeats
	 * them.
	 */
	private Timestamp createTime;
	private String createUser;
	/**
	 * Receive request and detail names are stored as plain strings, not as key objects, so no link
	 * to a receive request record is checked here.
	 */
	private String receiveRequestName;
	private String receiveRequestDetailName;
	private String receiveActNo;
	private Timestamp receiveTime;
	private String receiveUser;
	
	/**
	 * Ship fields may stay null in rows written before any shipping event, because nothing sets a
	 * default.
	 */
	private String shipRequestName;
	private String shipRequestDetailName;
	private Timestamp shipTime;
	private String shipUser;
	
    /**
     * Type and code are stored as two separate strings; this class does not check that they belong
     * together.
     */
    private String reasonCodeType;
    private String reasonCode;
	
	
	

	/**
	 * Returns the stored key reference, so changing it changes this row's identity.
	 */
	@Override
	public MaterialHistoryKey getKey() {
		return key;
	}

	/**
	 * Accepts any MaterialHistoryKey, including null, and keeps the reference without copying it.
	 */
	@Override
	public void setKey(MaterialHistoryKey keyInfo) {
		this.key = keyInfo;  
		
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

	public String getMaterialState() {
		return materialState;
	}

	public void setMaterialState(String materialState) {
		this.materialState = materialState;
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

	public String getMaterialType() {
		return materialType;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

	public Timestamp getMakeDate() {
		return makeDate;
	}

	public void setMakeDate(Timestamp makeDate) {
		this.makeDate = makeDate;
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

	public String getOldMaterialPackingName() {
		return oldMaterialPackingName;
	}

	public void setOldMaterialPackingName(String oldMaterialPackingName) {
		this.oldMaterialPackingName = oldMaterialPackingName;
	}

	public String getMaterialPackingName() {
		return materialPackingName;
	}

	public void setMaterialPackingName(String materialPackingName) {
		this.materialPackingName = materialPackingName;
	}

	public String getMaterialProcessGroupName() {
		return materialProcessGroupName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
	}

	public String getMaterialGrade() {
		return materialGrade;
	}

	public void setMaterialGrade(String materialGrade) {
		this.materialGrade = materialGrade;
	}

	public String getOldMaterialState() {
		return oldMaterialState;
	}

	public void setOldMaterialState(String oldMaterialState) {
		this.oldMaterialState = oldMaterialState;
	}

	public String getMaterialHoldState() {
		return materialHoldState;
	}

	public void setMaterialHoldState(String materialHoldState) {
		this.materialHoldState = materialHoldState;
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
