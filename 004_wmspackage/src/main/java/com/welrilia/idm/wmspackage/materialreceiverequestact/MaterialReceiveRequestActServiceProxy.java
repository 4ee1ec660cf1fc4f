/*
 * Gives static code access to the MaterialReceiveRequestActService bean. Spring calls
 * setApplicationContext when it creates this component, and the context is stored in a static
 * field. getReceiveRequestBatchService first looks the bean up by a name derived from the
 * interface, and if that fails it looks it up by implementation type.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.MaterialReceiveRequestActService;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.impl.MaterialReceiveRequestActServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveRequestActServiceProxy implements ApplicationContextAware {
	
	private Log							log				= LogFactory.getLog(getClass());
	
	/**
	 * Static so that the static getter can reach it. It stays null until Spring has called
	 * setApplicationContext, so the getter must not run before then.
	 */
	private static ApplicationContext	ac;
	
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		ac = applicationContext;
		
		log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
	}
	
	public static MaterialReceiveRequestActService getReceiveRequestBatchService() {
		try {
			return (MaterialReceiveRequestActService) ac.getBean(ServiceUtil.formatSimpleClassName(MaterialReceiveRequestActService.class));
		} catch (Exception e) {
			return ac.getBean(MaterialReceiveRequestActServiceImpl.class);
		}
	}
}
