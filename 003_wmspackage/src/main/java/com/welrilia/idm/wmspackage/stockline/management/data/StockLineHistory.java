/*
 * Holds one history record for a stock line, made of a subset of StockLine's fields plus
 * eventtimekey and eventcompletetime, each with a plain getter and setter. Unlike StockLine it
 * extends and implements nothing, so it is a plain object without FieldAccessor behaviour.
 */
package com.welrilia.idm.wmspackage.stockline.management.data;

import java.sql.Timestamp;

public class StockLineHistory {

	private String priority;
	
	private String deliveryno;
	
	/**
	 * quantity is a String here while StockLine uses an int, so a value such as 5 is stored as
	 * "5", and null or non-numeric text is accepted unchanged.
	 */
	private String quantity;
	
	private Timestamp deliveryattime;
	
	private String stocklinestate;
	
	/**
	 * eventtimekey is a String and eventcompletetime a Timestamp; nothing links the two, so each
	 * must be set on its own.
	 */
	private String eventtimekey;
	
	private Timestamp eventcompletetime;
	
	private String operators;
	
	private String nextpart;
	
	private String deliverystatements;
	
	private String exreason;

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getDeliveryno() {
		return deliveryno;
	}

	public void setDeliveryno(String deliveryno) {
		this.deliveryno = deliveryno;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public Timestamp getDeliveryattime() {
		return deliveryattime;
	}

	public void setDeliveryattime(Timestamp deliveryattime) {
		this.deliveryattime = deliveryattime;
	}

	public String getStocklinestate() {
		return stocklinestate;
	}

	public void setStocklinestate(String stocklinestate) {
		this.stocklinestate = stocklinestate;
	}

	public String getEventtimekey() {
		return eventtimekey;
	}

	public void setEventtimekey(String eventtimekey) {
		this.eventtimekey = eventtimekey;
	}

	public Timestamp getEventcompletetime() {
		return eventcompletetime;
	}

	public void setEventcompletetime(Timestamp eventcompletetime) {
		this.eventcompletetime = eventcompletetime;
	}

	public String getOperators() {
		return operators;
	}

	public void setOperators(String operators) {
		this.operators = operators;
	}

	public String getNextpart() {
		return nextpart;
	}

	public void setNextpart(String nextpart) {
		this.nextpart = nextpart;
	}

	public String getDeliverystatements() {
		return deliverystatements;
	}

	public void setDeliverystatements(String deliverystatements) {
		this.deliverystatements = deliverystatements;
	}

	public String getExreason() {
		return exreason;
	}

	public void setExreason(String exreason) {
		this.exreason = exreason;
	}

}
