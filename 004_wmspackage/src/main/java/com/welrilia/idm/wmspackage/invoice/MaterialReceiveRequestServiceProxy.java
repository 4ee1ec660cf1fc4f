/*
 * Gives static code access to the receive-request service bean held by Spring. Because this class
 * is ApplicationContextAware, Spring calls setApplicationContext on the component, which stores
 * the context in a static field. The static getter then looks the service up by a name formatted
 * from the interface. If that lookup throws, it retries by implementation type. The getter only
 * works after the context has been stored.
 */
package com.welrilia.idm.wmspackage.invoice;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.invoice.management.MaterialReceiveRequestService;
import com.welrilia.idm.wmspackage.invoice.management.impl.MaterialReceiveRequestServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveRequestServiceProxy implements ApplicationContextAware {

	private Log log = LogFactory.getLog(this.getClass());

	/**
	 * Static so that the static getter can reach it; every instance of this component writes the
	 * same field.
	 */
	private static ApplicationContext ac;

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		ac = context;
		log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
	}

	public static MaterialReceiveRequestService getMaterialReceiveRequestService() {

		try {
			// Any exception from the name lookup, not only a missing bean, sends control to the
			// type lookup below.
			return (MaterialReceiveRequestService) ac
					.getBean(ServiceUtil.formatSimpleClassName(MaterialReceiveRequestService.class));
		} catch (Exception e) {
			// Fall back to lookup by implementation type
			return (MaterialReceiveRequestService) ac
					.getBean(MaterialReceiveRequestServiceImpl.class);
		}
	}

}
