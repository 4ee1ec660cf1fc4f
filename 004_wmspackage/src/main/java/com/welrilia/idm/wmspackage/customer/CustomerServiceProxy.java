/*
 * Lets code outside Spring reach the customer service. It keeps the context Spring passes in a
 * static field and reads the bean by implementation class. Calling the static getters before
 * Spring sets the context gives a null context, and getCustomerService then throws a
 * NullPointerException.
 */
package com.welrilia.idm.wmspackage.customer;

import com.welrilia.idm.wmspackage.customer.management.CustomerService;
import com.welrilia.idm.wmspackage.customer.management.impl.CustomerServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class CustomerServiceProxy implements ApplicationContextAware{

	private static ApplicationContext ac = null; // Spring 的 Application Context
	
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		ac = context;
	}
	
	public static ApplicationContext getApplicationContext() throws BeansException {
		return ac;
	}
	
	public static CustomerService getCustomerService(){
		return (CustomerService) ac.getBean(CustomerServiceImpl.class);
	}
}
