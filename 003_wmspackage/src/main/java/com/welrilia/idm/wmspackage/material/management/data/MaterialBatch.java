/*
 * Holds one batch's row: its spec, location, created and remaining quantities, state, reason code
 * pair, and create and last-event stamps. These are written through plain setters that store
 * values unchecked.
 */
package com.welrilia.idm.wmspackage.material.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A MATERIALBATCH row keyed by MaterialBatchKey(siteName, materialBatchNo), with the last event
 * of the row.
 */
public class MaterialBatch extends FieldAccessor implements DataInfo<MaterialBatchKey> {

	/**
	 * Null until setKey is called; getKey returns the stored MaterialBatchKey object.
	 */
	private MaterialBatchKey key;

	private String materialSpecName;
	private String materialLocationName;
	/**
	 * Both quantities are doubles defaulting to 0.0. setCreateQuantity and setQuantity are
	 * independent, so nothing keeps quantity at or below createQuantity.
	 */
	private double createQuantity;
	private double quantity;
	private String materialState;
	private Timestamp createTime;
	private String createUser;
	private String reasonCodeType;
	private String reasonCode;

	private String lastEventName;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;
	private String lastEventTimeKey;

	@Override
	public MaterialBatchKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialBatchKey key) {
		this.key = key;
	}

	public void setMaterialSpecName(String materialSpecName) {
		this.materialSpecName = materialSpecName;
	}

	public void setMaterialLocationName(String materialLocationName) {
		this.materialLocationName = materialLocationName;
	}

	public void setCreateQuantity(double createQuantity) {
		this.createQuantity = createQuantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setMaterialState(String materialState) {
		this.materialState = materialState;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * reasonCodeType and reasonCode are set by separate calls, matching the type and code parts of
	 * ReasonCodeKey.
	 */
	public void setReasonCodeType(String reasonCodeType) {
		this.reasonCodeType = reasonCodeType;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Returns the event time key String, kept separate from lastEventTime.
	 */
	public String getLastEventTimeKey() {
		return lastEventTimeKey;
	}
}
