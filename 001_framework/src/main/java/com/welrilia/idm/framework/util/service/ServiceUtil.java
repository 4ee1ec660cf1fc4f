package com.welrilia.idm.framework.util.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Bean look-ups shared by the service proxies.
 */
public class ServiceUtil {
	/**
	 * How long a caller waits for the application context to be injected, in ms.
	 */
	public static long getServiceLookupTimeout() {
		return 10000L;
	}

	/**
	 * Every bean of the type, or null when there is none.
	 */
	public static List getServices(ApplicationContext applicationContext, Class type) {
		Map beans = applicationContext.getBeansOfType(type);
		return beans.isEmpty() ? null : new ArrayList(beans.values());
	}

	/**
	 * The bean name a class gets by default: "UIService" gives "uIService".
	 */
	public static String formatSimpleClassName(Class clazz) {
		String name = clazz.getSimpleName();
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	public static Object getServiceByClassName(ApplicationContext applicationContext, String className)
			throws ClassNotFoundException {
		return applicationContext.getBean(Class.forName(className));
	}
}
