/*
 * Carries one customer's descriptive columns beside its key object. Every field is a String
 * reference that starts null and is replaced whole by its setter, so a Customer built with the
 * no-argument constructor has no values until it is filled.
 */
package com.welrilia.idm.wmspackage.customer.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * <p>客户信息</p> A CUSTOMER row keyed by CustomerKey(customerNO). The key stays null until
 * setKey is called.
 */
public class Customer extends FieldAccessor implements DataInfo<CustomerKey> {

	private CustomerKey key;

	private String customerName; // 客户名称
	private String description; // 描述
	private String destination; // 目的地
	private String address; // 地址
	private String tel; // 电话
	private String fax; // 传真
	private String incharge; // 负责人
	private String email; // 邮箱

	/**
	 * Calls FieldAccessor's no-argument constructor and sets no field, so the key and all columns
	 * start null.
	 */
	public Customer() {
		super();
	}

	/**
	 * Returns the stored CustomerKey itself, so a change made through that key's setCustomerNO
	 * also shows up in this Customer's key.
	 */
	@Override
	public CustomerKey getKey() {
		return key;
	}

	/**
	 * Stores the reference it is given, and passing null clears the key.
	 */
	@Override
	public void setKey(CustomerKey key) {
		this.key = key;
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

	public void setEmail(String email) {
		this.email = email;
	}
}
