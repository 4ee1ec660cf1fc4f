/*
 * Hands out the storage and storage-spec services from static code through a Spring application
 * context that Spring stores in a static field. Each getter first looks up a bean by a name
 * formatted from the interface type. On an Exception it falls back to a lookup by the
 * implementation class.
 */
package com.welrilia.idm.wmspackage.storage;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.storage.management.StorageService;
import com.welrilia.idm.wmspackage.storage.management.StorageSpecService;
import com.welrilia.idm.wmspackage.storage.management.impl.StorageServiceImpl;
import com.welrilia.idm.wmspackage.storage.management.impl.StorageSpecServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class StorageServiceProxy implements ApplicationContextAware {
	
	private Log log = LogFactory.getLog(getClass());
	
  /**
   * This stays null until Spring calls setApplicationContext, so both getters depend on that call
   * having happened first.
   */
  private static ApplicationContext ac;

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		ac = applicationContext;
		log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
	}
	
	/**
	 * Only Exception triggers the fallback. An Error from the name lookup propagates without
	 * trying the implementation class.
	 */
	public static StorageSpecService getStorageSpecService() {
	  try {
	    return (StorageSpecService) ac.getBean(ServiceUtil.formatSimpleClassName(StorageSpecService.class));
	  } catch (Exception e) {
	    return (StorageSpecService) ac.getBean(StorageSpecServiceImpl.class);
	  }
	}
	
	/**
	 * Uses the same two-step lookup as getStorageSpecService, keyed on StorageService and
	 * StorageServiceImpl.
	 */
	public static StorageService getStorageService() {
    try {
      return (StorageService) ac.getBean(ServiceUtil.formatSimpleClassName(StorageService.class));
    } catch (Exception e) {
      return (StorageService) ac.getBean(StorageServiceImpl.class);
    }
  }
	
}
