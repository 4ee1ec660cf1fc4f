/*
 * Builds a customer record from the values in CreateCustomerInfo and inserts it. It goes through
 * the service that CustomerServiceProxy's static getter returns, so Spring must have set that
 * proxy's context first.
 */
package com.welrilia.idm.wmspackage.customer.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.customer.CustomerServiceProxy;
import com.welrilia.idm.wmspackage.customer.management.data.Customer;
import com.welrilia.idm.wmspackage.customer.management.data.CustomerKey;
import com.welrilia.idm.wmspackage.customer.management.info.CreateCustomerInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("customerCreateAction")
public class CreateCustomerAction extends
		CommonAction<CustomerKey, Customer, HistoryDataInfo, CreateCustomerInfo> {

	/**
	 * Fills newData in place, so the caller's object carries the new key and fields after the
	 * call.
	 */
	public void create(Customer oldData, Customer newData, EventInfo eventInfo, CreateCustomerInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		Customer customerData = newData;
		CreateCustomerInfo info = transitionInfo;
		
		// The key holds only the customer number from the info.
		CustomerKey key = new CustomerKey();
		key.setCustomerNO(info.getCustomerNO());;	
		customerData.setKey(key);
		customerData.setCustomerName(info.getCustomerName());
		customerData.setDescription(info.getDescription());
		customerData.setDestination(info.getDestination());
		customerData.setAddress(info.getAddress());
		customerData.setTel(info.getTel());
		customerData.setFax(info.getFax());
		customerData.setIncharge(info.getIncharge());
		customerData.setEmail(info.getEmail());
		
		// insert is inherited from CommonService. This method opens no transaction itself, and any
		// error from insert reaches the caller.
		CustomerServiceProxy.getCustomerService().insert(customerData);
	}
}
