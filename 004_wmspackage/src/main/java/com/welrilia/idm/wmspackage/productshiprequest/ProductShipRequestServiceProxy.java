/*
 * Spring component that keeps the container's ApplicationContext in a static field, so code
 * outside Spring can fetch the ship-request services through static getters. The container must
 * call setApplicationContext before either getter runs; until then the static field is null and
 * both lookups fail. Each getter first asks for the bean by the name that
 * ServiceUtil.formatSimpleClassName derives from the service interface. If that lookup throws
 * anything, it asks again by implementation class.
 */
package com.welrilia.idm.wmspackage.productshiprequest;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestDetailService;
import com.welrilia.idm.wmspackage.productshiprequest.management.ProductShipRequestService;
import com.welrilia.idm.wmspackage.productshiprequest.management.impl.ProductShipRequestDetailServiceImpl;
import com.welrilia.idm.wmspackage.productshiprequest.management.impl.ProductShipRequestServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Proxy class for get ProductShipRequestService service instance
 * 
 * 
 */
@Component
public class ProductShipRequestServiceProxy implements ApplicationContextAware {
    private Log log = LogFactory.getLog(this.getClass());
    /**
     * Static so the static getters can reach it; each instance the container configures overwrites
     * it with the context it receives.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        ProductShipRequestServiceProxy.applicationContext = applicationContext;
        log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
    }

    public static ProductShipRequestService getProductShipRequestService() {
        try {
            return (ProductShipRequestService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(ProductShipRequestService.class));
        } catch (Exception e) {
            // Reached on any exception from the by-name lookup, such as no bean registered under
            // that name; if this lookup also fails, its exception reaches the caller.
            return (ProductShipRequestService) applicationContext.getBean(ProductShipRequestServiceImpl.class);
        }
    }

    public static ProductShipRequestDetailService getProductShipRequestDetailService() {
        try {
            return (ProductShipRequestDetailService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(ProductShipRequestDetailService.class));
        } catch (Exception e) {
            return (ProductShipRequestDetailService) applicationContext.getBean(ProductShipRequestDetailServiceImpl.class);
        }
    }
}
