/*
 * Transfer bean carrying the values for a new customer: a customer number and name plus
 * description, destination and contact fields. Every field is a String with a plain getter and
 * setter and no checks, so unset values stay null.
 */
package com.welrilia.idm.wmspackage.customer.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * Carries the values CreateCustomerAction copies onto a new Customer.
 */
public class CreateCustomerInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Not validated here: a null, empty or already-used number passes through unchanged.
	 */
	private String customerNO;
	private String customerName;
	private String description;
	/**
	 * Kept separate from address, and each is set by its own setter.
	 */
	private String destination;
	private String address;
	private String tel;
	private String fax;
	private String incharge;
	private String email;

	public String getCustomerNO() {
		return customerNO;
	}

	/**
	 * Stores the number as given, with no trimming or case change.
	 */
	public void setCustomerNO(String customerNO) {
		this.customerNO = customerNO;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getIncharge() {
		return incharge;
	}

	public void setIncharge(String incharge) {
		this.incharge = incharge;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Stores the address as given, with no check on its form.
	 */
	public void setEmail(String email) {
		this.email = email;
	}
}
