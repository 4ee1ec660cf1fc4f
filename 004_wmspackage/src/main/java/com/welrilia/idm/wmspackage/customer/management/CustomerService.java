/*
 * Declares the customer service on CommonService keyed by CustomerKey, with create, modify and
 * remove methods that return nothing and report failures only through the declared signals.
 */
package com.welrilia.idm.wmspackage.customer.management;

import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.customer.management.data.Customer;
import com.welrilia.idm.wmspackage.customer.management.data.CustomerKey;

public interface CustomerService extends CommonService<CustomerKey, Customer> {

	public void create(Customer customer) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	public void modify(Customer customer) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
	/**
	 * Unlike create and modify, this takes just the key.
	 */
	public void remove(CustomerKey customerKey) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}
