/*
 * Holds one receive act record as a plain mutable bean. The key object identifies the row. The
 * other fields carry the act's state, its creation and receive times, and a snapshot of the last
 * event applied to it. Every getter and setter stores and returns its value unchanged, with no
 * validation, copying or defaulting, so a field stays null until something sets it.
 */
package com.welrilia.idm.wmspackage.receiverequestbatch.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One receive act (a receipt lot under a receive request), addressed by a MaterialReceiveActKey of
 * site name, request name and act number.
 */
public class MaterialReceiveAct extends FieldAccessor implements DataInfo<MaterialReceiveActKey> {

	/**
	 * Null on a new instance until setKey is called, and getKey returns the same object that was
	 * stored.
	 */
	private MaterialReceiveActKey key;
	private String receiveActState;
	private Timestamp createTime;
	private Timestamp receiveTime;
	private String lastEventName;
	/**
	 * The last event's time key is a String kept apart from the Timestamp in lastEventTime.
	 * Independent setters write the two, so nothing here keeps them in step.
	 */
	private String lastEventTimeKey;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;

	@Override
	public MaterialReceiveActKey getKey() {
		return key;
	}

	@Override
	public void setKey(MaterialReceiveActKey key) {
		this.key = key;
	}

	public String getReceiveActState() {
		return receiveActState;
	}

	public void setReceiveActState(String receiveActState) {
		this.receiveActState = receiveActState;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Timestamp getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(Timestamp receiveTime) {
		this.receiveTime = receiveTime;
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
