/*
 * Gives static access to the durable services and DurableActionUtil by holding the Spring
 * ApplicationContext in a static field. Spring sets the field when it creates this component. Each
 * getter first looks a bean up by the name ServiceUtil.formatSimpleClassName builds from the
 * interface, and falls back to a lookup by class if that throws.
 */
package com.welrilia.idm.wmspackage.durable;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.durable.management.DurableHistoryService;
import com.welrilia.idm.wmspackage.durable.management.DurableService;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecHistoryService;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.action.util.DurableActionUtil;
import com.welrilia.idm.wmspackage.durable.management.impl.DurableHistoryServiceImpl;
import com.welrilia.idm.wmspackage.durable.management.impl.DurableServiceImpl;
import com.welrilia.idm.wmspackage.durable.management.impl.DurableSpecHistoryServiceImpl;
import com.welrilia.idm.wmspackage.durable.management.impl.DurableSpecServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class DurableServiceProxy implements ApplicationContextAware{
	private Log log = LogFactory.getLog(this.getClass());

	/**
	 * Shared by all static getters and null until Spring calls setApplicationContext, so the
	 * getters work only after this component is initialised.
	 */
	private static ApplicationContext ac;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// An instance method writes a static field, so if several instances are created the last
		// context passed in wins.
		DurableServiceProxy.ac = applicationContext;

		log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
	}

	public static DurableService getDurableService(){
		try{
			// Any Exception from the by-name lookup, including a failed cast, sends control to the
			// by-type lookup of DurableServiceImpl.
			return (DurableService) ac.getBean(ServiceUtil.formatSimpleClassName(DurableService.class));
		}catch (Exception e){
			return (DurableService) ac.getBean(DurableServiceImpl.class);
		}
	}
	
	public static DurableActionUtil getDurableActionUtil(){
		try{
			return (DurableActionUtil) ac.getBean(ServiceUtil.formatSimpleClassName(DurableActionUtil.class));
		}catch (Exception e){
			// Unlike the service getters, the fallback asks for DurableActionUtil itself rather
			// than an Impl class, and needs no cast.
			return ac.getBean(DurableActionUtil.class);
		}
	}
	
	public static DurableHistoryService getDurableHistoryService(){
		try{
			return (DurableHistoryService) ac.getBean(ServiceUtil.formatSimpleClassName(DurableHistoryService.class));
		}catch (Exception e){
			return (DurableHistoryService) ac.getBean(DurableHistoryServiceImpl.class);
		}
	}
	
	public static DurableSpecService getDurableSpecService(){
		try{
			return (DurableSpecService) ac.getBean(ServiceUtil.formatSimpleClassName(DurableSpecService.class));
		}catch (Exception e){
			return (DurableSpecService) ac.getBean(DurableSpecServiceImpl.class);
		}
	}
	
	public static DurableSpecHistoryService getDurableSpecHistoryService(){
		try{
			return (DurableSpecHistoryService) ac.getBean(ServiceUtil.formatSimpleClassName(DurableSpecHistoryService.class));
		}catch (Exception e){
			// An exception from the fallback lookup is not caught and reaches the caller.
			return (DurableSpecHistoryService) ac.getBean(DurableSpecHistoryServiceImpl.class);
		}
	}
}
