/*
 * Gives code outside Spring injection static access to the ship request service. Spring calls
 * setApplicationContext on this component, which stores the context statically, and
 * getMaterialShipRequestService looks the service up by a formatted name, then by implementation
 * class.
 */
package com.welrilia.idm.wmspackage.materialshiprequest;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.materialshiprequest.management.MaterialShipRequestService;
import com.welrilia.idm.wmspackage.materialshiprequest.management.impl.MaterialShipRequestServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestServiceProxy implements ApplicationContextAware {
	private Log log = LogFactory.getLog(getClass());
	/**
	 * Static so the static getter can reach it; it stays null until Spring sets it.
	 */
	private static ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		MaterialShipRequestServiceProxy.applicationContext = applicationContext;
		log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
	}

	public static MaterialShipRequestService getMaterialShipRequestService() {
		try{
			return (MaterialShipRequestService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(MaterialShipRequestService.class));
		}catch (Exception e){
			// Reached on any exception from the name lookup or the cast; a failure here propagates
			// to the caller.
			return applicationContext.getBean(MaterialShipRequestServiceImpl.class);
		}
	}

}
