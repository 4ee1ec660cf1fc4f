/*
 * Creates, modifies and removes customer records, each in its own transaction from
 * IDMFrameServiceProxy's transaction manager. Each method begins a transaction, hands the write to
 * the CustomerService bean from CustomerServiceProxy, and commits; any Throwable triggers a
 * rollback and is passed to ExceptionNotify.
 */
package com.welrilia.idm.wmspackage.customer.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.customer.CustomerServiceProxy;
import com.welrilia.idm.wmspackage.customer.management.CustomerService;
import com.welrilia.idm.wmspackage.customer.management.data.Customer;
import com.welrilia.idm.wmspackage.customer.management.data.CustomerKey;

import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named customerService, with CustomerKey and Customer as the key
 * and entity types of CommonServiceDAO.
 */
@Service("customerService")
public class CustomerServiceImpl extends CommonServiceDAO<CustomerKey, Customer> implements CustomerService {

	@Override
	public void create(Customer customer) {
		// beginTransaction sits outside the try, so a failure to begin reaches the caller with no
		// rollback attempted.
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

		try {
			CustomerServiceProxy.getCustomerService().insert(customer);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable throwable) {
			// Catching Throwable rather than Exception means Errors also roll back; the throwable
			// is not rethrown here, so what the caller sees depends on ExceptionNotify.
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(throwable);

		}
	}

	@Override
	public void modify(Customer customer) {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

		try {
			CustomerServiceProxy.getCustomerService().update(customer);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable throwable) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(throwable);

		}
	}

	@Override
	public void remove(CustomerKey customerKey) {
		IDMFrameServiceProxy.getTxDataSourceManager().beginTransaction();

		try {
			// Same sequence as create and modify, with delete by key in place of insert or update.
			CustomerServiceProxy.getCustomerService().delete(customerKey);
			IDMFrameServiceProxy.getTxDataSourceManager().commitTransaction();
		} catch (Throwable throwable) {
			IDMFrameServiceProxy.getTxDataSourceManager().rollbackTransaction();
			ExceptionNotify.notifyException(throwable);

		}
	}

}
