/*
 * Hands out the reason-code and reason-code-type service beans from the Spring application
 * context, which Spring passes in through setApplicationContext and which is kept in a static
 * field. Each getter first asks the context for a bean by the name
 * ServiceUtil.formatSimpleClassName makes from the interface. On any failure it asks again by
 * implementation class. If the context has not been set yet, the fallback lookup throws a
 * NullPointerException.
 */
package com.welrilia.idm.wmspackage.code;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.code.management.ReasonCodeService;
import com.welrilia.idm.wmspackage.code.management.ReasonCodeTypeService;
import com.welrilia.idm.wmspackage.code.management.impl.ReasonCodeServiceImpl;
import com.welrilia.idm.wmspackage.code.management.impl.ReasonCodeTypeServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class CodeServiceProxy implements ApplicationContextAware {

	private Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * Static, so every instance of this class reads the context that was set last.
	 */
	private static ApplicationContext ac = null; // Spring 的 Application Context

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		ac = context;
		log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
	}

	
	public ReasonCodeService getReasonCodeService() {
		ReasonCodeService rv;
		
		try{
			rv = (ReasonCodeService) ac.getBean(ServiceUtil.formatSimpleClassName(ReasonCodeService.class));
		}catch(Throwable th){
			// Catching Throwable means a missing named bean, a failed cast or a null context all
			// lead here; an error from this second lookup is not caught and reaches the caller.
			rv = (ReasonCodeService) ac.getBean(ReasonCodeServiceImpl.class);
		}
		
		return rv;
	}
	
	public ReasonCodeTypeService getReasonCodeTypeService() {
		ReasonCodeTypeService rv;
		
		try{
			// Same two-step lookup as getReasonCodeService, applied to the type service.
			rv = (ReasonCodeTypeService) ac.getBean(ServiceUtil.formatSimpleClassName(ReasonCodeTypeService.class));
		}catch(Throwable th){
			rv = (ReasonCodeTypeService) ac.getBean(ReasonCodeTypeServiceImpl.class);
		}
		
		return rv;
	}
}
