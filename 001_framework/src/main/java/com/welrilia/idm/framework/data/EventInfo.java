package com.welrilia.idm.framework.data;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Who did what and when: stamped on the changed rows as their last event. behaviorName picks the
 * action type of the action map (empty for the default one).
 */
public class EventInfo implements Serializable {
	private String eventName;
	private String eventUser;
	private String eventComment;
	private String reasonCode;
	private String behaviorName;
	private Timestamp eventTime;
	private String eventTimeKey;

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

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getBehaviorName() {
		return behaviorName;
	}

	public void setBehaviorName(String behaviorName) {
		this.behaviorName = behaviorName;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public void setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
	}

	public String getEventTimeKey() {
		return eventTimeKey;
	}

	public void setEventTimeKey(String eventTimeKey) {
		this.eventTimeKey = eventTimeKey;
	}
}
