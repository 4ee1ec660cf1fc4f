/*
 * Plain bean for one mail send record. Unlike the ORM data classes, it neither extends
 * FieldAccessor nor implements an info interface.
 */
package com.welrilia.idm.wmspackage.mail.management.data;

public class MailSendHistory {
	
	/**
	 * A primitive int, so a record whose ids was never set reads as 0, not null.
	 */
	private int ids;
	/**
	 * Kept as a String, not a Timestamp, so no date parsing or checking happens here.
	 */
	private String sendTime;
	private String sendState;
	private String errorType;
	private String interfaceType;

	public int getIds() {
		return ids;
	}

	public void setIds(int ids) {
		this.ids = ids;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getSendState() {
		return sendState;
	}

	public void setSendState(String sendState) {
		this.sendState = sendState;
	}

	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}


	public String getInterfaceType() {
		return interfaceType;
	}
	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}

}
