/*
 * Stores the received quantity and create-packing flag of one receive act detail, along with its
 * last event, and every field has a plain getter and setter. No method checks or derives anything:
 * receiveQuantity is stored as given, so a zero or negative value passes through unchanged. The
 * key is handed to and from the DataInfo contract as is.
 */
package com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * Received quantity of one receive request detail within one receive act and make date, addressed
 * by a MaterialReceiveActDetailKey.
 */
public class MaterialReceiveActDetail extends FieldAccessor implements DataInfo<MaterialReceiveActDetailKey> {

	private MaterialReceiveActDetailKey key;
	/**
	 * As a double, an unset row reads as 0.0 and fractional quantities are kept; repeated sums can
	 * carry rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double receiveQuantity;
	/**
	 * Kept as a String, and no set of allowed values is checked here.
	 */
	private String createPackingFlag;
	private String lastEventName;
	private String lastEventTimeKey;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;

	@Override
	public MaterialReceiveActDetailKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialReceiveActDetailKey key) {
		this.key = key;
	}

	public double getReceiveQuantity() {
		return receiveQuantity;
	}

	public void setReceiveQuantity(double receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

	public String getCreatePackingFlag() {
		return createPackingFlag;
	}

	public void setCreatePackingFlag(String createPackingFlag) {
		this.createPackingFlag = createPackingFlag;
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
