/*
 * Holds one material's row with quantity, location, packing, state, receive, ship, reason and
 * last-event columns beside the key. Each setter stores its value as given, with no checks.
 * Quantity is the field that is both set and read through accessors in this class.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A MATERIAL row keyed by MaterialKey(siteName, materialName). Its columns are those of
 * MaterialHistory apart from the event fields, plus the last event of the row. oldMaterialState and
 * oldMaterialPackingName receive the values an operation replaces (setOldFieldsInfo).
 */
public class Material extends FieldAccessor implements DataInfo<MaterialKey> {

	/**
	 * Null until setKey is called; getKey returns the same MaterialKey object.
	 */
	private MaterialKey key;

	private String materialType;
	private String materialSpecName;
	private String description;
	private Timestamp makeDate;
	/**
	 * createQuantity and quantity are doubles, so fractional amounts fit; both default to 0.0.
	 */
	private double createQuantity;
	private double quantity;

	private String areaName;
	private String locationName;
	private String oldMaterialPackingName;
	private String materialPackingName;
	private String materialProcessGroupName;

	private String materialGrade;
	private String materialState;
	private String oldMaterialState;
	private String materialHoldState;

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

	private String lastEventName;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;
	private String lastEventTimeKey;

	@Override
	public MaterialKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialKey key) {
		this.key = key;
	}

	public void setMaterialSpecName(String materialSpecName) {
		this.materialSpecName = materialSpecName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stores the Timestamp reference it is given, so later changes to that object show through
	 * makeDate.
	 */
	public void setMakeDate(Timestamp makeDate) {
		this.makeDate = makeDate;
	}

	/**
	 * Returns the value last passed to setQuantity, or 0.0 on a new instance; for example,
	 * setQuantity(12.5) then getQuantity() gives 12.5.
	 */
	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setMaterialPackingName(String materialPackingName) {
		this.materialPackingName = materialPackingName;
	}

	public void setMaterialProcessGroupName(String materialProcessGroupName) {
		this.materialProcessGroupName = materialProcessGroupName;
	}

	/**
	 * No state value is checked, so any string, null included, is stored.
	 */
	public void setMaterialState(String materialState) {
		this.materialState = materialState;
	}

	public void setMaterialHoldState(String materialHoldState) {
		this.materialHoldState = materialHoldState;
	}

	/**
	 * Kept separate from makeDate: each has its own setter and neither is derived from the other.
	 */
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * The receive request name and its detail name are set by separate calls, and nothing here
	 * requires both.
	 */
	public void setReceiveRequestName(String receiveRequestName) {
		this.receiveRequestName = receiveRequestName;
	}

	public void setReceiveRequestDetailName(String receiveRequestDetailName) {
		this.receiveRequestDetailName = receiveRequestDetailName;
	}

	public void setReceiveActNo(String receiveActNo) {
		this.receiveActNo = receiveActNo;
	}

	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}

	public void setShipRequestDetailName(String shipRequestDetailName) {
		this.shipRequestDetailName = shipRequestDetailName;
	}

	/**
	 * Returns the event time key as a String, kept apart from the Timestamp lastEventTime.
	 */
	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
}
