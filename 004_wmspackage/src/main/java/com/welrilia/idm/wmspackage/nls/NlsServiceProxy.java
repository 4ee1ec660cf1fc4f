/*
 * Gives static code access to the NLS services held in the Spring context. Spring calls
 * setApplicationContext, which stores the context in a static field; every getter needs that call
 * to have happened first, otherwise the fallback lookup also hits a null context and throws
 * NullPointerException. Each getter first asks for the bean named by
 * ServiceUtil.formatSimpleClassName of the interface and, on any exception, including a
 * ClassCastException from a wrongly typed named bean, falls back to lookup by implementation type.
 */
package com.welrilia.idm.wmspackage.nls;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.nls.management.NlsDefinitionService;
import com.welrilia.idm.wmspackage.nls.management.NlsManager;
import com.welrilia.idm.wmspackage.nls.management.NlsResourceService;
import com.welrilia.idm.wmspackage.nls.management.NlsResourceValueService;
import com.welrilia.idm.wmspackage.nls.management.impl.DBNlsManager;
import com.welrilia.idm.wmspackage.nls.management.impl.FileNlsManager;
import com.welrilia.idm.wmspackage.nls.management.impl.NlsDefinitionServiceImpl;
import com.welrilia.idm.wmspackage.nls.management.impl.NlsResourceServiceImpl;
import com.welrilia.idm.wmspackage.nls.management.impl.NlsResourceValueServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class NlsServiceProxy implements ApplicationContextAware {
	/**
	 * Static so the static getters can reach the context; it is shared across instances, and the
	 * last context set wins.
	 */
	private static ApplicationContext ac;
	
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		ac = applicationContext;
	}
	
	public static ApplicationContext getApplicationContext() throws BeansException{
		return ac;
	}
	
	/**
	 * Without a usable bean under the derived name, the file-based FileNlsManager is used, not the
	 * database one.
	 */
	public static NlsManager getNlsManager() {
		try {
			return (NlsManager) ac.getBean(ServiceUtil.formatSimpleClassName(NlsManager.class));
		} catch (Exception e) {
			return (NlsManager) ac.getBean(FileNlsManager.class);
		}		
	}

	public static NlsDefinitionService getNlsDefinitionService(){
		try {
			return (NlsDefinitionService) ac.getBean(ServiceUtil.formatSimpleClassName(NlsDefinitionService.class));
		} catch (Exception e) {
			return (NlsDefinitionService) ac.getBean(NlsDefinitionServiceImpl.class);
		}		
	}

	public static NlsResourceService getNlsResourceService() {
		try {
			return (NlsResourceService) ac.getBean(ServiceUtil.formatSimpleClassName(NlsResourceService.class));
		} catch (Exception e) {
			return (NlsResourceService) ac.getBean(NlsResourceServiceImpl.class);
		}		
	}

	public static NlsResourceValueService getNlsResourceValueService() {
		try {
			return (NlsResourceValueService) ac.getBean(ServiceUtil.formatSimpleClassName(NlsResourceValueService.class));
		} catch (Exception e) {
			return (NlsResourceValueService) ac.getBean(NlsResourceValueServiceImpl.class);
		}
	}
	
	/**
	 * Falls back to the bean of type DBNlsManager, so a named bean of another type is passed over.
	 */
	public static DBNlsManager getDBNlsManager() {
		try {
			return (DBNlsManager) ac.getBean(ServiceUtil.formatSimpleClassName(DBNlsManager.class));
		} catch (Exception e) {
			return ac.getBean(DBNlsManager.class);
		}
	}
}
