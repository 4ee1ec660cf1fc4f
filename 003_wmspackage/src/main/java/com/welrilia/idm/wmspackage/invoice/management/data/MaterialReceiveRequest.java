/*
 * A single receive request record, identified by a MaterialReceiveRequestKey (site name plus
 * receive request name). It carries the request's type, system type, purchase order group, state,
 * supplier and OEM site fields, together with the name, time key, timestamp, user and comment of
 * its most recent event. The class extends FieldAccessor and implements DataInfo typed to its own
 * key class, so framework code can reach the key through getKey and setKey. No constructor is
 * declared and no setter checks its input, so every field stays null until it is set.
 */
package com.welrilia.idm.wmspackage.invoice.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class MaterialReceiveRequest extends FieldAccessor implements DataInfo<MaterialReceiveRequestKey>{
	
	/**
	 * Stays null until setKey is called, because the implicit no-arg constructor assigns nothing.
	 */
	private MaterialReceiveRequestKey key;
	private String receiveRequestType;
	private String systemType;
	private String purchaseOrderGroup;
	/**
	 * A free-form String; this class does not limit which state values are accepted.
	 */
	private String receiveRequestState;
	private String supplierNO;
	private String oemSiteName;
	private String oemSiteInCharge;
	private String lastEventName;
	/**
	 * Kept apart from lastEventTime and set on its own, so nothing here makes the string key and
	 * the Timestamp describe the same moment.
	 */
	private String lastEventTimeKey;
	private Timestamp  lastEventTime;
	private String lastEventUser;
	private String lastEventComment;	
	
	/**
	 * Returns the stored key reference rather than a copy, so changing the returned key also
	 * changes this record's identity.
	 */
	@Override
	public MaterialReceiveRequestKey getKey() {
		return this.key;	
	}

	@Override
	public void setKey(MaterialReceiveRequestKey key) {
		this.key=key;
		
	}

	public String getReceiveRequestType() {
		return receiveRequestType;
	}

	public void setReceiveRequestType(String receiveRequestType) {
		this.receiveRequestType = receiveRequestType;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	public String getPurchaseOrderGroup() {
		return purchaseOrderGroup;
	}

	public void setPurchaseOrderGroup(String purchaseOrderGroup) {
		this.purchaseOrderGroup = purchaseOrderGroup;
	}

	public String getReceiveRequestState() {
		return receiveRequestState;
	}

	public void setReceiveRequestState(String receiveRequestState) {
		this.receiveRequestState = receiveRequestState;
	}

	public String getSupplierNO() {
		return supplierNO;
	}

	public void setSupplierNO(String supplierNO) {
		this.supplierNO = supplierNO;
	}

	public String getOemSiteName() {
		return oemSiteName;
	}

	public void setOemSiteName(String oemSiteName) {
		this.oemSiteName = oemSiteName;
	}

	public String getOemSiteInCharge() {
		return oemSiteInCharge;
	}

	public void setOemSiteInCharge(String oemSiteInCharge) {
		this.oemSiteInCharge = oemSiteInCharge;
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
