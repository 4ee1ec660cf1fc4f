/*
 * Spring calls setApplicationContext on this component and the context is kept in a static field,
 * so the static getSupplierService can look up the supplier service from any code. It asks first
 * for the bean named by ServiceUtil from SupplierService's simple class name, and falls back to a
 * lookup by implementation type.
 */
package com.welrilia.idm.wmspackage.supplier;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.supplier.management.SupplierService;
import com.welrilia.idm.wmspackage.supplier.management.impl.SupplierServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class SupplierServiceProxy implements ApplicationContextAware {

	private static Log log = LogFactory.getLog(SupplierServiceProxy.class);
	
	/**
	 * Null until Spring has built this component; a lookup before then throws
	 * NullPointerException, in the catch as well.
	 */
	private static ApplicationContext ac;

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		ac = context;
		log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
	}

	public static SupplierService getSupplierService() {
		try {
			return (SupplierService) ac.getBean(ServiceUtil.formatSimpleClassName(SupplierService.class));
		} catch (Throwable t) {
			// Any failure above lands here, including a missing bean name or a ClassCastException
			// from the cast.
			return ac.getBean(SupplierServiceImpl.class);
		}
	}

}
