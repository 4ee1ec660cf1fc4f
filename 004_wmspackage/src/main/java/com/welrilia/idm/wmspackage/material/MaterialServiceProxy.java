/*
 * Gives static, non-Spring code access to the three material services. Spring creates this
 * component and hands it the application context, which is stored in a static field. Each getter
 * first asks for the bean under the name that ServiceUtil.formatSimpleClassName derives from the
 * interface. If that lookup throws, it falls back to looking up the implementation class by type.
 */
package com.welrilia.idm.wmspackage.material;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.material.management.MaterialBatchService;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.MaterialSpecService;
import com.welrilia.idm.wmspackage.material.management.impl.MaterialBatchServiceImpl;
import com.welrilia.idm.wmspackage.material.management.impl.MaterialServiceImpl;
import com.welrilia.idm.wmspackage.material.management.impl.MaterialSpecServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialServiceProxy implements ApplicationContextAware{
	
	/**
	 * This is null until Spring calls setApplicationContext. A getter called before then fails in
	 * both the try and the catch, so the NullPointerException reaches the caller.
	 */
	private static ApplicationContext ac;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		ac = applicationContext;		
	}
	
	
    public static MaterialService getMaterialService() {
    	try {
			return (MaterialService) ac.getBean(ServiceUtil.formatSimpleClassName(MaterialService.class));
		} catch (Exception e) {
			// Any exception from the named lookup lands here, including a bean found under that
			// name but not castable to the interface.
			return ac.getBean(MaterialServiceImpl.class);
		}
    }
    
    public static MaterialBatchService getMaterialBatchService() {
    	try {
			return (MaterialBatchService) ac.getBean(ServiceUtil.formatSimpleClassName(MaterialBatchService.class));
		} catch (Exception e) {
			return ac.getBean(MaterialBatchServiceImpl.class);
		}
    }
    
    public static MaterialSpecService getMaterialSpecService() {
    	try {
			return (MaterialSpecService) ac.getBean(ServiceUtil.formatSimpleClassName(MaterialSpecService.class));
		} catch (Exception e) {
			return ac.getBean(MaterialSpecServiceImpl.class);
		}
    }
}
