/*
 * Holds one stock line record in private fields, each reached only through a plain getter and
 * setter, with no logic between them. It extends FieldAccessor but implements no interface and has
 * no key field, unlike the request detail classes. StockLineHistory repeats many of the same field
 * names without extending this class, so copying between the two is done field by field.
 */
package com.welrilia.idm.wmspackage.stockline.management.data;

import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * <p>Title:A entity class about StockLine </p>
 */
public class StockLine extends FieldAccessor{

	private String priority;
	
	private String deliveryno;
	
	/**
	 * quantity is an int that starts at 0, so a fractional amount such as 2.5 cannot be held.
	 * StockLineHistory keeps the same name as a String, so a copy must convert, for example 5 to
	 * "5".
	 */
	private int quantity;
	
	/**
	 * The Timestamp setters keep the reference passed in, so a later change to that object by the
	 * caller also shows through the getter.
	 */
	private Timestamp deliveryattime;
	
	/**
	 * stocklinestate is free text; no setter checks it against a set of states.
	 */
	private String stocklinestate;
	
	private Timestamp completetime;
	
	private String operators;
	
	private String nextpart;
	
	/**
	 * planouttime is an int, not a Timestamp, and defaults to 0; this class does not fix its unit.
	 */
	private int planouttime;
	
	private String deliverystatements;
	
	/**
	 * The four transuser fields are independent strings; setting one neither fills nor clears the
	 * others.
	 */
	private String transusername;
	
	private String transusercarid;
	
	private String transusertel;
	
	private String exreason;
	
	private String fgcode;
	
	private String revisioncode;
	
	private String transuserid;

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

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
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

	public Timestamp getCompletetime() {
		return completetime;
	}

	public void setCompletetime(Timestamp completetime) {
		this.completetime = completetime;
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

	public int getPlanouttime() {
		return planouttime;
	}

	public void setPlanouttime(int planouttime) {
		this.planouttime = planouttime;
	}

	public String getDeliverystatements() {
		return deliverystatements;
	}

	public void setDeliverystatements(String deliverystatements) {
		this.deliverystatements = deliverystatements;
	}

	public String getTransusername() {
		return transusername;
	}

	public void setTransusername(String transusername) {
		this.transusername = transusername;
	}

	public String getTransusercarid() {
		return transusercarid;
	}

	public void setTransusercarid(String transusercarid) {
		this.transusercarid = transusercarid;
	}

	public String getTransusertel() {
		return transusertel;
	}

	public void setTransusertel(String transusertel) {
		this.transusertel = transusertel;
	}

	public String getExreason() {
		return exreason;
	}

	public void setExreason(String exreason) {
		this.exreason = exreason;
	}

	public String getFgcode() {
		return fgcode;
	}

	public void setFgcode(String fgcode) {
		this.fgcode = fgcode;
	}

	public String getRevisioncode() {
		return revisioncode;
	}

	public void setRevisioncode(String revisioncode) {
		this.revisioncode = revisioncode;
	}

	public String getTransuserid() {
		return transuserid;
	}

	public void setTransuserid(String transuserid) {
		this.transuserid = transuserid;
	}

}
