/*
 * Wraps the single customer number that identifies a Customer. The no-argument constructor leaves
 * it null for a later setCustomerNO, while the one-argument constructor sets it at once.
 */
package com.welrilia.idm.wmspackage.customer.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * <p>客户信息主键</p>
 */
public class CustomerKey extends FieldAccessor implements KeyInfo {
	/**
	 * 客户编号
	 */
	private String customerNO;

	public CustomerKey() {
		super();
	}

	public CustomerKey(String customerNO) {
		super();
		this.customerNO = customerNO;
	}

	public String getCustomerNO() {
		return customerNO;
	}

	public void setCustomerNO(String customerNO) {
		this.customerNO = customerNO;
	}
}
