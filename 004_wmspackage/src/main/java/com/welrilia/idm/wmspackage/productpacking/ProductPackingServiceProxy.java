/*
 * Gives static access to product packing beans held by the Spring context. Spring calls
 * setApplicationContext on this component, which stores the context in a static field. Each static
 * getter then looks its bean up by a name built with ServiceUtil.formatSimpleClassName, falling
 * back to a lookup by class. A getter called before the context is injected fails with a
 * NullPointerException, because the fallback dereferences the same null field.
 */
package com.welrilia.idm.wmspackage.productpacking;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingMultiHoldInfoService;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingStandardService;
import com.welrilia.idm.wmspackage.productpacking.management.action.util.ProductPackingActionUtil;
import com.welrilia.idm.wmspackage.productpacking.management.impl.ProductPackingMultiHoldInfoServiceImpl;
import com.welrilia.idm.wmspackage.productpacking.management.impl.ProductPackingServiceImpl;
import com.welrilia.idm.wmspackage.productpacking.management.impl.ProductPackingStandardServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ProductPackingServiceProxy implements ApplicationContextAware {
	private Log log = LogFactory.getLog(getClass());

	/**
	 * Static so the static getters can reach it; each injection overwrites the previous value.
	 */
	private static ApplicationContext ac;

	@Override
	public void setApplicationContext(ApplicationContext ac) throws BeansException {
		ProductPackingServiceProxy.ac = ac;
		log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
	}

	public static ProductPackingService getProductPackingService() {
		// Any exception from the by-name lookup is swallowed, including a ClassCastException when
		// the named bean has another type, and the bean is then fetched by the
		// ProductPackingServiceImpl type; a failure in that second lookup propagates to the
		// caller.
		try {
			return (ProductPackingService) ac.getBean(ServiceUtil.formatSimpleClassName(ProductPackingService.class));
		} catch (Exception ex) {
			return ac.getBean(ProductPackingServiceImpl.class);
		}
	}

	public static ProductPackingStandardService getProductPackingStandardService() {
		try {
			return (ProductPackingStandardService) ac.getBean(ServiceUtil.formatSimpleClassName(ProductPackingStandardService.class));
		} catch (Exception ex) {
			return ac.getBean(ProductPackingStandardServiceImpl.class);
		}
	}

	public static ProductPackingMultiHoldInfoService getProductPackingMultiHoldInfoService() {
		try {
			return (ProductPackingMultiHoldInfoService) ac.getBean(ServiceUtil.formatSimpleClassName(ProductPackingMultiHoldInfoService.class));
		} catch (Exception ex) {
			return ac.getBean(ProductPackingMultiHoldInfoServiceImpl.class);
		}
	}
	
	/**
	 * Unlike the other getters, the fallback here looks up the same class that was used to build
	 * the name, not a separate implementation class.
	 */
	public static ProductPackingActionUtil getProductPackingActionUtil() {
		try {
			return (ProductPackingActionUtil) ac.getBean(ServiceUtil.formatSimpleClassName(ProductPackingActionUtil.class));
		} catch (Exception ex) {
			return ac.getBean(ProductPackingActionUtil.class);
		}
	}
}
