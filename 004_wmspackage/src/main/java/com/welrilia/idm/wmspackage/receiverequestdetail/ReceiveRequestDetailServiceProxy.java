/*
 * Gives static code access to the MaterialReceiveRequestDetailService bean. Spring creates this
 * component and calls setApplicationContext, which saves the context in a static field;
 * getReceiveRequestDetailService then reads that field. The getter therefore works only after
 * Spring has initialised this bean.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.MaterialReceiveRequestDetailService;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.impl.MaterialReceiveRequestDetailServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ReceiveRequestDetailServiceProxy implements ApplicationContextAware{
	private Log log = LogFactory.getLog(getClass());
	
	/**
	 * Static so that the static getter can reach it; whichever instance's callback ran last sets
	 * the value that every caller shares.
	 */
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {		
		ReceiveRequestDetailServiceProxy.applicationContext = applicationContext;
		log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
	}
	
	public static MaterialReceiveRequestDetailService getReceiveRequestDetailService() {
		// First looks the bean up by the name that ServiceUtil.formatSimpleClassName builds from
		// the interface. Any exception in this block, including a failed cast, falls back to a
		// lookup by the implementation class type.
		try{
			return (MaterialReceiveRequestDetailService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(MaterialReceiveRequestDetailService.class));
		}catch(Exception e){
			return (MaterialReceiveRequestDetailService) applicationContext.getBean(MaterialReceiveRequestDetailServiceImpl.class);
		}
	}
}
