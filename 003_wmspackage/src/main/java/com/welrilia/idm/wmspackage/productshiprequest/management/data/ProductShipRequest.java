/*
 * Holds one ship request header as a plain record: a ProductShipRequestKey for identity, state and
 * type strings, customer and delivery data, a planned ship date, the last event's name, time key,
 * time, user and comment, requested and assigned quantities, and a set of user, time, weight and
 * volume columns. It extends FieldAccessor and implements DataInfo typed on its key, so it pairs a
 * separate key object with the data fields. Every setter stores its argument unchanged, with no
 * checks, and no method derives one field from another. The nested FIELD class gives string names
 * for a subset of the fields.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.UserColumnMark;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class ProductShipRequest extends FieldAccessor implements DataInfo<ProductShipRequestKey> {
	/**
	 * Held as its own object and null until setKey is called, since the class declares no
	 * constructor and so only has the default one.
	 */
	private ProductShipRequestKey key;
	
	/**
	 * shipRequestState and oldShipRequestState are independent; nothing here copies the current
	 * value into the old one, so a caller changing the state must set both if both are to be kept.
	 */
	private String shipRequestState;
	private String oldShipRequestState;
	private String shipRequestType;
	private String shipRequestDetailType;
	private String customerNo;
	private String deliveryType;
	private Timestamp shipPlanDate;
	private String lastEventName;
	/**
	 * lastEventTimeKey is a String held beside the Timestamp lastEventTime; neither is derived
	 * from the other, so they agree only if the caller sets them together.
	 */
	private String lastEventTimeKey;
	private Timestamp lastEventTime;
	private String lastEventUser;
	private String lastEventComment;
	/**
	 * Whole counts as long, while ProductShipRequestDetail keeps its quantities as double; no
	 * check ties assignedQuantity to requestQuantity, so an assigned amount above the request, or
	 * below zero, is stored as given.
	 */
	private long requestQuantity;
	private long assignedQuantity;
	/* 销售凭证 */
	private String sapsnd;
	private long assignpalletquantity;
	private long assignboxquantity;
	/* 出口通知单号 */
	@UserColumnMark
	private String exportNo;
	@UserColumnMark
	private String interfaceType;
	@UserColumnMark
	private String createUser;
	@UserColumnMark
	private Timestamp createTime;
	/**
	 * Primitive doubles default to 0.0 when never set, so an unset weight or volume reads the same
	 * as a real zero.
	 */
	@UserColumnMark
	private double allWeight;
	@UserColumnMark
	private double pureWeight;
	@UserColumnMark
	private double volumn;
	@UserColumnMark
	private Timestamp reserveTime;
	@UserColumnMark
	private String reserveUser;
	@UserColumnMark
	private Timestamp confirmTime;
	@UserColumnMark
	private String confirmUser;
	@UserColumnMark
	private Timestamp completeTime;
	@UserColumnMark
	private String completeUser;


	private String invoiceART;
	@UserColumnMark
	private String augru;
	@UserColumnMark
	private String bezei;
	@UserColumnMark
	private String bukrs;
	@UserColumnMark
	private String vsart;
	@UserColumnMark
	private String lgort;
	
	
	public String getSapsnd() {
		return sapsnd;
	}

	public void setSapsnd(String sapsnd) {
		this.sapsnd = sapsnd;
	}

	public long getAssignpalletquantity() {
		return assignpalletquantity;
	}

	public void setAssignpalletquantity(long assignpalletquantity) {
		this.assignpalletquantity = assignpalletquantity;
	}

	public long getAssignboxquantity() {
		return assignboxquantity;
	}

	public void setAssignboxquantity(long assignboxquantity) {
		this.assignboxquantity = assignboxquantity;
	}

	public String getExportNo() {
		return exportNo;
	}

	public void setExportNo(String exportNo) {
		this.exportNo = exportNo;
	}

	public String getInterfaceType() {
		return interfaceType;
	}

	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public double getAllWeight() {
		return allWeight;
	}

	public void setAllWeight(double allWeight) {
		this.allWeight = allWeight;
	}

	public double getPureWeight() {
		return pureWeight;
	}

	public void setPureWeight(double pureWeight) {
		this.pureWeight = pureWeight;
	}

	public double getVolumn() {
		return volumn;
	}

	public void setVolumn(double volumn) {
		this.volumn = volumn;
	}

	public Timestamp getReserveTime() {
		return reserveTime;
	}

	public void setReserveTime(Timestamp reserveTime) {
		this.reserveTime = reserveTime;
	}

	public String getReserveUser() {
		return reserveUser;
	}

	public void setReserveUser(String reserveUser) {
		this.reserveUser = reserveUser;
	}

	public Timestamp getConfirmTime() {
		return confirmTime;
	}

	public void setConfirmTime(Timestamp confirmTime) {
		this.confirmTime = confirmTime;
	}

	public String getConfirmUser() {
		return confirmUser;
	}

	public void setConfirmUser(String confirmUser) {
		this.confirmUser = confirmUser;
	}

	public Timestamp getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(Timestamp completeTime) {
		this.completeTime = completeTime;
	}

	public String getCompleteUser() {
		return completeUser;
	}

	public void setCompleteUser(String completeUser) {
		this.completeUser = completeUser;
	}

	public String getInvoiceART() {
		return invoiceART;
	}

	public void setInvoiceART(String invoiceART) {
		this.invoiceART = invoiceART;
	}

	public String getAugru() {
		return augru;
	}

	public void setAugru(String augru) {
		this.augru = augru;
	}

	public String getBezei() {
		return bezei;
	}

	public void setBezei(String bezei) {
		this.bezei = bezei;
	}

	public String getBukrs() {
		return bukrs;
	}

	public void setBukrs(String bukrs) {
		this.bukrs = bukrs;
	}

	public String getVsart() {
		return vsart;
	}

	public void setVsart(String vsart) {
		this.vsart = vsart;
	}

	public String getLgort() {
		return lgort;
	}

	public void setLgort(String lgort) {
		this.lgort = lgort;
	}


	/*--------------------------------------------------------------------
	 * GETTER/SETTER
	 *--------------------------------------------------------------------*/
	@Override
	public ProductShipRequestKey getKey() {
		// Returns the stored key object itself, so changing its siteName or shipRequestName
		// through this reference changes this record's identity too.
		return key;
	}

	@Override
	public void setKey(ProductShipRequestKey key) {
		// Replaces the reference as given; a null key is accepted and later getKey calls return
		// null.
		this.key = key;
	}

	public String getShipRequestState() {
		return shipRequestState;
	}

	public void setShipRequestState(String shipRequestState) {
		// Any string, including null, is stored; no list of allowed states is checked here.
		this.shipRequestState = shipRequestState;
	}

	public String getOldShipRequestState() {
		return oldShipRequestState;
	}

	public void setOldShipRequestState(String oldShipRequestState) {
		this.oldShipRequestState = oldShipRequestState;
	}

	public String getShipRequestType() {
		return shipRequestType;
	}

	public void setShipRequestType(String shipRequestType) {
		this.shipRequestType = shipRequestType;
	}
	public String getShipRequestDetailType() {
		return shipRequestDetailType;
	}

	public void setShipRequestDetailType(String shipRequestDetailType) {
		this.shipRequestDetailType = shipRequestDetailType;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public Timestamp getShipPlanDate() {
		return shipPlanDate;
	}

	public void setShipPlanDate(Timestamp shipPlanDate) {
		this.shipPlanDate = shipPlanDate;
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

	public long getRequestQuantity() {
		return requestQuantity;
	}

	public void setRequestQuantity(long requestQuantity) {
		this.requestQuantity = requestQuantity;
	}

	public long getAssignedQuantity() {
		return assignedQuantity;
	}

	public void setAssignedQuantity(long assignedQuantity) {
		this.assignedQuantity = assignedQuantity;
	}



	/*--------------------------------------------------------------------
	 * FIELD
	 *--------------------------------------------------------------------*/
	public static class FIELD {
		/**
		 * Each value equals the Java name of a field of this class, so renaming a field means
		 * updating its constant to match; renaming the constant alone breaks that pairing.
		 */
		public static final String	exportNo = "exportNo";
		public static final String	interfaceType = "interfaceType";
		public static final String	createUser = "createUser";
		public static final String	createTime = "createTime";
		public static final String	volumn = "volumn";
		public static final String	allWeight = "allWeight";
		public static final String	pureWeight = "pureWeight";
		public static final String	reserveTime = "reserveTime";
		public static final String	reserveUser = "reserveUser";
		public static final String	confirmTime = "confirmTime";
		public static final String	confirmUser = "confirmUser";
		public static final String	completeTime = "completeTime";
		public static final String	completeUser = "completeUser";

		public static final String  invoiceART = "invoiceART";

		public static final String	augru = "augru";
		public static final String	bezei = "bezei";
		public static final String	bukrs = "bukrs";
		public static final String	vsart = "vsart";
		public static final String	lgort = "lgort";

		/**
		 * The value is all lower case while the field is named shipRequestType, so it matches that
		 * field only where names are compared without regard to case.
		 */
		public static final String	shiprequesttype = "shiprequesttype";
	}
}
