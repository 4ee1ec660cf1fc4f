/*
 * Holds the header values for a ship request: the site, name, state, type, detail type, customer
 * number, delivery type and planned ship date. It can be filled through the all-arguments
 * constructor, or through the no-argument constructor followed by setters; both paths set the same
 * eight fields. It extends ObjectValueUserColumnsAccessor and implements TransitionInfo, so it can
 * be handed to code that expects either type.
 */
package com.welrilia.idm.wmspackage.productshiprequest.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

public class CreateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String siteName;
	private String shipRequestName;
	private String shipRequestState;
	private String shipRequestType;
	private String shipRequestDetailType;
	private String customerNo;
	private String deliveryType;
	/**
	 * shipPlanDate is a mutable java.sql.Timestamp that is stored and returned by reference.
	 * Changing that object after setShipPlanDate or getShipPlanDate therefore also changes the
	 * value this instance holds.
	 */
	private Timestamp shipPlanDate;
	
	public String getShipRequestName() {
		return this.shipRequestName;
	}
	public void setShipRequestName(String shipRequestName) {
		this.shipRequestName = shipRequestName;
	}
	public CreateInfo() {
		super();
	}
	/**
	 * All eight arguments are assigned without validation or defaults, so a null state, type or
	 * shipPlanDate stays null until a setter replaces it.
	 */
	public CreateInfo(String siteName, String shipRequestName, String shipRequestState, String shipRequestType,
			String shipRequestDetailType, String customerNo, String deliveryType, Timestamp shipPlanDate) {
		super();
		this.siteName = siteName;
		this.shipRequestName = shipRequestName;
		this.shipRequestState = shipRequestState;
		this.shipRequestType = shipRequestType;
		this.shipRequestDetailType = shipRequestDetailType;
		this.customerNo = customerNo;
		this.deliveryType = deliveryType;
		this.shipPlanDate = shipPlanDate;
	}	
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getShipRequestState() {
		return shipRequestState;
	}
	public void setShipRequestState(String shipRequestState) {
		this.shipRequestState = shipRequestState;
	}

	public String getCustomerNo() {
		return customerNo;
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

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getShipRequestType() {
		return shipRequestType;
	}

	public void setShipRequestType(String shipRequestType) {
		this.shipRequestType = shipRequestType;
	}

	public Timestamp getShipPlanDate() {
		return shipPlanDate;
	}

	public void setShipPlanDate(Timestamp shipPlanDate) {
		this.shipPlanDate = shipPlanDate;
	}	
}
