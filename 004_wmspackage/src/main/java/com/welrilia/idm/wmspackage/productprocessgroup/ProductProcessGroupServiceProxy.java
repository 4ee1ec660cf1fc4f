/*
 * Gives code outside Spring injection static access to the process-group service. Spring calls
 * setApplicationContext when it creates this component and stores the context in a static field,
 * which the static getters then read.
 */
package com.welrilia.idm.wmspackage.productprocessgroup;

import com.welrilia.idm.wmspackage.productprocessgroup.management.ProductProcessGroupService;
import com.welrilia.idm.wmspackage.productprocessgroup.management.impl.ProductProcessGroupServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ProductProcessGroupServiceProxy implements ApplicationContextAware {
	private static ApplicationContext ac;

	@Override
	public void setApplicationContext(ApplicationContext arg0) throws BeansException {
		ac = arg0;
	}

	public static ApplicationContext getApplicationContext() throws BeansException {
		return ac;
	}

	/**
	 * Looks the bean up by its implementation class and casts it to the interface. Until Spring
	 * has set the context, ac is null and this call throws NullPointerException.
	 */
	public static ProductProcessGroupService getProductProcessGroupService() {
		return (ProductProcessGroupService) ac.getBean(ProductProcessGroupServiceImpl.class);
	}
}
