/*
 * Gives static access to the object-management services held in the Spring container. Spring calls
 * setApplicationContext on this component, which stores the context in a static field. Each static
 * getter then asks that context for a service, first by the bean name
 * ServiceUtil.formatSimpleClassName derives from the interface, and on any exception by the
 * implementation class or, for CommonDAO, by the interface type. The getters need the container to
 * have created this component first: with no context the first lookup throws, is caught, and the
 * fallback then throws a NullPointerException to the caller.
 */
package com.welrilia.idm.wmspackage.object;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.object.management.CommonDAO;
import com.welrilia.idm.wmspackage.object.management.ConstantDefService;
import com.welrilia.idm.wmspackage.object.management.EnumDefService;
import com.welrilia.idm.wmspackage.object.management.EnumDefValueService;
import com.welrilia.idm.wmspackage.object.management.ObjectAttributeDefService;
import com.welrilia.idm.wmspackage.object.management.ObjectTypeDefService;
import com.welrilia.idm.wmspackage.object.management.impl.ConstantDefServiceImpl;
import com.welrilia.idm.wmspackage.object.management.impl.EnumDefServiceImpl;
import com.welrilia.idm.wmspackage.object.management.impl.EnumDefValueServiceImpl;
import com.welrilia.idm.wmspackage.object.management.impl.ObjectAttributeDefServiceImpl;
import com.welrilia.idm.wmspackage.object.management.impl.ObjectTypeDefServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * object management의 service들을 모아놓음.
 */
@Component
public class ObjectServiceProxy implements ApplicationContextAware {

	/**
	 * Static so the static getters can reach it; each new instance overwrites it with the context
	 * it is given.
	 */
	private static ApplicationContext ac;

	public void setApplicationContext(ApplicationContext context)
			throws BeansException {

		ac = context;
	}
	
	/**
	 * Returns null until Spring has set the context.
	 */
	public static ApplicationContext getApplicationContext() throws BeansException {

		return ac;
	}

	/**
	 * ConstantDefService get
	 */
	public static ConstantDefService getConstantDefService() {
		try {
			// Any exception here, such as no bean of that name or a bean that does not cast to the
			// interface, falls through to the lookup by implementation class.
			return (ConstantDefService)ac.getBean(ServiceUtil.formatSimpleClassName(ConstantDefService.class));
		} catch (Exception e) {
			return (ConstantDefService)ac.getBean(ConstantDefServiceImpl.class);
		}	
	}
	
	public static EnumDefService getEnumDefService() {
		try {
			return (EnumDefService)ac.getBean(ServiceUtil.formatSimpleClassName(EnumDefService.class));
		} catch (Exception e) {
			return (EnumDefService)ac.getBean(EnumDefServiceImpl.class);
		}	
	}
	
	/**
	 * Object Attribute Service get
	 */
	@Deprecated
	public static ObjectAttributeDefService getObjectAttributeDefService() {
		try {
			return (ObjectAttributeDefService)ac.getBean(ServiceUtil.formatSimpleClassName(ObjectAttributeDefService.class));
		} catch (Exception e) {
			return (ObjectAttributeDefService)ac.getBean(ObjectAttributeDefServiceImpl.class);
		}
	}
	
	public static EnumDefValueService getEnumDefValueService() {
		try {
			return (EnumDefValueService)ac.getBean(ServiceUtil.formatSimpleClassName(EnumDefValueService.class));
		} catch (Exception e) {
			return (EnumDefValueService)ac.getBean(EnumDefValueServiceImpl.class);
		}	
	}
	
	public static ObjectTypeDefService getObjectTypeDefService() {
		try {
			return (ObjectTypeDefService)ac.getBean(ServiceUtil.formatSimpleClassName(ObjectTypeDefService.class));
		} catch (Exception e) {
			return (ObjectTypeDefService)ac.getBean(ObjectTypeDefServiceImpl.class);
		}	
	}
	
	public static CommonDAO getCommonDAO() {
		
		try {
			return (CommonDAO)ac.getBean(ServiceUtil.formatSimpleClassName(CommonDAO.class));	
		} catch (Exception e) {
			// By type, Spring needs exactly one matching CommonDAO bean; none or several throw to
			// the caller.
			return ac.getBean(CommonDAO.class);	
		}
		
	}
}
