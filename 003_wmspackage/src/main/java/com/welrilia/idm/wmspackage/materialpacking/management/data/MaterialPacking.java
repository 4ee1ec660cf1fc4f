/*
 * Carries one material packing row as fields behind a MaterialPackingKey. Getters and setters
 * exist only for the columns that calling code changes or checks: content type, sub-packing count,
 * quantity, hold state, ERP state and the last event. getKey and setKey pass the key to and from
 * the DataInfo contract. The remaining columns have no accessor in this class.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A MATERIALPACKING row keyed by MaterialPackingKey(siteName, materialPackingName). Its columns are
 * those of MaterialPackingHistory apart from the event fields, plus erpState (read by the
 * validation action) and the last event of the row. contentMaterialType is "Material" or
 * "MaterialPacking"; oldPackingState and oldStockState receive the states an operation replaces
 * (setOldFieldsInfo).
 */
public class MaterialPacking extends FieldAccessor implements DataInfo<MaterialPackingKey> {

	private MaterialPackingKey key;

	private String materialPackingType;
	private String contentMaterialType;
	private String materialType;
	private String materialSpecName;
	private String superMaterialPackingName;
	private Timestamp makeDate;
	private String packingGrade;
	/**
	 * Primitive int and double columns default to 0 when the row does not set them, so a 0 cannot
	 * be told apart from an unset value.
	 */
	private int subPackingQuantity;
	/**
	 * Only materialQuantity has accessors here, so a change made through setMaterialQuantity
	 * leaves materialCreateQuantity as it was.
	 */
	private double materialCreateQuantity;
	private double materialQuantity;
	/**
	 * No setter in this class writes oldPackingState or oldStockState; setPackingState and
	 * setStockState change only the current value.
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
	private String receiveRequestName;
	private String receiveRequestDetailName;
	private String receiveActNo;
	private Timestamp receiveTime;
	private String receiveUser;
	private String shipRequestName;
	private String shipRequestDetailName;
	private Timestamp shipTime;
	private String shipUser;
	private String reasonCodeType;
	private String reasonCode;
	private String erpState;

	/**
	 * The last-event columns are read-only here: getLastEventName and getLastEventTimeKey return
	 * two of them, and no method in this class sets any of them.
	 */
	private String lastEventName;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;
	private String lastEventTimeKey;

	@Override
	public MaterialPackingKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialPackingKey key) {
		this.key = key;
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

	public void setSuperMaterialPackingName(String superMaterialPackingName) {
		this.superMaterialPackingName = superMaterialPackingName;
	}

	public int getSubPackingQuantity() {
		return subPackingQuantity;
	}

	public void setSubPackingQuantity(int subPackingQuantity) {
		this.subPackingQuantity = subPackingQuantity;
	}

	public double getMaterialQuantity() {
		return materialQuantity;
	}

	public void setMaterialQuantity(double materialQuantity) {
		this.materialQuantity = materialQuantity;
	}

	public void setPackingState(String packingState) {
		this.packingState = packingState;
	}

	public void setStockState(String stockState) {
		this.stockState = stockState;
	}

	public String getHoldState() {
		return holdState;
	}

	public void setHoldState(String holdState) {
		this.holdState = holdState;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setDurableName(String durableName) {
		this.durableName = durableName;
	}

	/**
	 * There is no setter for erpState in this class.
	 */
	public String getErpState() {
		return erpState;
	}

	public String getLastEventName() {
		return lastEventName;
	}

	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
}
