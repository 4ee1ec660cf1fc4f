/*
 * One history entry for a receive request, identified by a MaterialReceiveRequestHistoryKey that
 * adds a time key to the site name and request name. Each entry pairs an event's time, name, user
 * and comment with a copy of the request's descriptive fields. It holds both receiveRequestState
 * and oldReceiveRequestState, so one row can show the state before and after an event. It
 * implements HistoryDataInfo instead of DataInfo. No field has a time-key column of its own,
 * because the time key sits inside the key object.
 */
package com.welrilia.idm.wmspackage.invoice.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class MaterialReceiveRequestHistory extends FieldAccessor implements HistoryDataInfo<MaterialReceiveRequestHistoryKey>{
	
	/**
	 * The only field that tells one history row apart from another. Entries for the same site and
	 * request differ only by the timeKey inside this key.
	 */
	private MaterialReceiveRequestHistoryKey key;
	/**
	 * Named eventX here, where MaterialReceiveRequest uses lastEventX for the matching values.
	 */
	private Timestamp eventTime;
	private String eventName;
	private String eventUser;
	private String eventComment;	
	private String receiveRequestType;
	private String systemType;
	private String purchaseOrderGroup;
	private String receiveRequestState;
	/**
	 * Set on its own, apart from receiveRequestState. Nothing here checks that the two differ or
	 * that they follow any order of states.
	 */
	private String oldReceiveRequestState;
	private String supplierNO;
	private String oemSiteName;
	private String oemSiteInCharge;	
	
	/**
	 * Returns the same key instance that was stored, not a copy.
	 */
	@Override
	public MaterialReceiveRequestHistoryKey getKey() {
		return this.key;
		
	}

	@Override
	public void setKey(MaterialReceiveRequestHistoryKey key) {
		this.key=key;
	
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public void setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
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

	public String getOldReceiveRequestState() {
		return oldReceiveRequestState;
	}

	public void setOldReceiveRequestState(String oldReceiveRequestState) {
		this.oldReceiveRequestState = oldReceiveRequestState;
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
	
	

}
