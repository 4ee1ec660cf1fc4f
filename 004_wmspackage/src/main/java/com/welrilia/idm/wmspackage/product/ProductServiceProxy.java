/*
 * Gives static access to the product and product spec services. Spring creates this component and
 * calls setApplicationContext, which stores the context in a static field. Both static getters
 * read that field, so they work only after Spring has made that call.
 */
package com.welrilia.idm.wmspackage.product;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.product.management.ProductService;
import com.welrilia.idm.wmspackage.product.management.ProductSpecService;
import com.welrilia.idm.wmspackage.product.management.impl.ProductServiceImpl;
import com.welrilia.idm.wmspackage.product.management.impl.ProductSpecServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ProductServiceProxy implements ApplicationContextAware {

	private Log log = LogFactory.getLog(this.getClass());

	/**
	 * Static so the static getters can reach it without an instance; each call to
	 * setApplicationContext overwrites it.
	 */
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		ProductServiceProxy.applicationContext = applicationContext;// 获取spring的上下文对象
		log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
	}
	
	public static ProductSpecService getProductSpecService(){
		try {
			// First looks the bean up by the name ServiceUtil derives from the interface. Any
			// Throwable, such as a missing name or a failed cast, falls back to a lookup by
			// implementation class.
			return (ProductSpecService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(ProductSpecService.class));
		} catch (Throwable e) {
			return applicationContext.getBean(ProductSpecServiceImpl.class);
		}
	}
	
	public static ProductService getProductService(){
		try {
			// Same name-then-class lookup as above. If the context was never set, the fallback
			// call also fails and its exception reaches the caller.
			return (ProductService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(ProductService.class));
		} catch (Throwable e) {
			return applicationContext.getBean(ProductServiceImpl.class);
		}
	}


}
