/*
 * Holds one history record of a product packing as a plain mutable bean. The record is an
 * identifying ProductPackingHistoryKey plus descriptive, state, quantity, location, shipping,
 * event and audit fields. It extends FieldAccessor and implements HistoryDataInfo typed to that
 * key, so code working through those types can accept it. Each field has one getter and one
 * setter, and neither does any check, conversion or cross-field update, so callers set every value
 * themselves. Unset fields stay null, or 0 for the long quantities.
 */
package com.welrilia.idm.wmspackage.productpacking.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * ProductPackingHistory History Class
 * 
 */
public class ProductPackingHistory extends FieldAccessor implements
		HistoryDataInfo<com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey> {

	/**
	 * Identifying part of the record, kept as a separate key object rather than as flat fields; it
	 * stays null until setKey is called.
	 */
	private com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey key;

	private String packingType;

	private String contentMaterialType;

	private String detailMaterialType;

	private String superProductPackingName;

	private String productSpecName;

	private String packingGrade;

	/**
	 * Defaults to 0, as do the other long fields; being a primitive it can never be null, so an
	 * unset value looks the same as a stored 0.
	 */
	private long subPackingQuantity;

	/**
	 * Paired by name with productQuantity, but the two are independent: no setter here copies one
	 * into the other, so the caller must set both.
	 */
	private long oldProductQuantity;

	private long productQuantity;

	/**
	 * Stored beside oldPackingState; as with the stock state pair, nothing in this class compares
	 * the two values or enforces an order between them.
	 */
	private String packingState;

	private String oldPackingState;

	private String stockState;

	private String oldStockState;

	private String holdState;

	private String areaName;

	private String locationName;

	private String durableName;

	private String productProcessGroupName;

	/**
	 * The reserve and confirm states for shipping are separate strings, and nothing here enforces
	 * any order or link between them.
	 */
	private String shipRequestReserveState;

	private String shipRequestConfirmState;

	private String shipRequestName;

	private String shipRequestDetailName;

	private String domesticExport;

	private String eventName;

	/**
	 * Event, create and stock-in times stay null when unset; no setter fills in the current time
	 * on its own.
	 */
	private Timestamp eventTime;

	private String eventUser;

	private String eventComment;

	private Timestamp createTime;

	private String createUser;

	private Timestamp stockInTime;

	private String stockInUser;

	/**
	 * Reason code type and reason code are stored separately, and nothing here checks that the
	 * code belongs to the type.
	 */
	private String reasonCodeType;

	private String reasonCode;

	/**
	 * The accessors follow this all-lowercase spelling: getErplocation and setErplocation.
	 */
	private String erplocation;

	/**
	 * Returns the very key object last passed to setKey, or null if none was passed.
	 */
	public com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey getKey() {
		return key;
	}

	/**
	 * Accepts null and replaces any earlier key without looking at its fields.
	 */
	public void setKey(com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistoryKey key) {
		this.key = key;
	}

	public String getDetailMaterialType() {
		return detailMaterialType;
	}

	public void setDetailMaterialType(String detailMaterialType) {
		this.detailMaterialType = detailMaterialType;
	}

	public String getProductSpecName() {
		return productSpecName;
	}

	public void setProductSpecName(String productSpecName) {
		this.productSpecName = productSpecName;
	}

	public long getProductQuantity() {
		return productQuantity;
	}

	/**
	 * Any long is accepted, including negatives or values below oldProductQuantity; no bound is
	 * enforced here.
	 */
	public void setProductQuantity(long productQuantity) {
		this.productQuantity = productQuantity;
	}

	public long getOldProductQuantity() {
		return oldProductQuantity;
	}

	public void setOldProductQuantity(long oldProductQuantity) {
		this.oldProductQuantity = oldProductQuantity;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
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

	public String getShipRequestReserveState() {
		return shipRequestReserveState;
	}

	public void setShipRequestReserveState(String shipRequestReserveState) {
		this.shipRequestReserveState = shipRequestReserveState;
	}

	public String getShipRequestConfirmState() {
		return shipRequestConfirmState;
	}

	public void setShipRequestConfirmState(String shipRequestConfirmState) {
		this.shipRequestConfirmState = shipRequestConfirmState;
	}

	/**
	 * The matching setter appears further down, after the ship request name accessors.
	 */
	public String getDomesticExport() {
		return domesticExport;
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

	public void setDomesticExport(String domesticExport) {
		this.domesticExport = domesticExport;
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

	public Timestamp getStockInTime() {
		return stockInTime;
	}

	public void setStockInTime(Timestamp stockInTime) {
		this.stockInTime = stockInTime;
	}

	public String getStockInUser() {
		return stockInUser;
	}

	public void setStockInUser(String stockInUser) {
		this.stockInUser = stockInUser;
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

	public String getPackingType() {
		return packingType;
	}

	public void setPackingType(String packingType) {
		this.packingType = packingType;
	}

	public String getContentMaterialType() {
		return contentMaterialType;
	}

	public void setContentMaterialType(String contentMaterialType) {
		this.contentMaterialType = contentMaterialType;
	}

	public String getSuperProductPackingName() {
		return superProductPackingName;
	}

	public void setSuperProductPackingName(String superProductPackingName) {
		this.superProductPackingName = superProductPackingName;
	}

	public String getPackingGrade() {
		return packingGrade;
	}

	public void setPackingGrade(String packingGrade) {
		this.packingGrade = packingGrade;
	}

	public long getSubPackingQuantity() {
		return subPackingQuantity;
	}

	/**
	 * No check ties this count to productQuantity or to any other record.
	 */
	public void setSubPackingQuantity(long subPackingQuantity) {
		this.subPackingQuantity = subPackingQuantity;
	}

	public String getPackingState() {
		return packingState;
	}

	public void setPackingState(String packingState) {
		this.packingState = packingState;
	}

	public String getOldPackingState() {
		return oldPackingState;
	}

	public void setOldPackingState(String oldPackingState) {
		this.oldPackingState = oldPackingState;
	}

	public String getProductProcessGroupName() {
		return productProcessGroupName;
	}

	public void setProductProcessGroupName(String productProcessGroupName) {
		this.productProcessGroupName = productProcessGroupName;
	}

	public String getErplocation() {
		return erplocation;
	}

	public void setErplocation(String erplocation) {
		this.erplocation = erplocation;
	}

}
