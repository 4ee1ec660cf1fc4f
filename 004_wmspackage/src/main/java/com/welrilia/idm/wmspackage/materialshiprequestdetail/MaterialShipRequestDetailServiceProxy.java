/*
 * A Spring component that stores the ApplicationContext in a static field when the container calls
 * setApplicationContext. This lets static code fetch the ship request detail service without
 * injection, but only after that callback has run.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.MaterialShipRequestDetailService;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.impl.MaterialShipRequestDetailServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestDetailServiceProxy implements ApplicationContextAware{

    private Log log = LogFactory.getLog(getClass());

    /**
     * This field is static, so it is shared by every instance and the last context set wins. It is
     * null until Spring calls setApplicationContext.
     */
    private static ApplicationContext ac;

    @Override
    public void setApplicationContext(ApplicationContext context)
        throws BeansException {
        ac = context;
        log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
    }

    public static MaterialShipRequestDetailService getMaterialShipRequestDetailService() {
        try {
            // Looks the service up first by the bean name that ServiceUtil.formatSimpleClassName
            // derives from the interface. If that lookup throws any exception, it falls back to
            // looking up the implementation class by type.
            return (MaterialShipRequestDetailService) ac
                .getBean(ServiceUtil
                    .formatSimpleClassName(MaterialShipRequestDetailService.class));
        } catch (Exception e) {
            return (MaterialShipRequestDetailService) ac.getBean(MaterialShipRequestDetailServiceImpl.class);
        }
    }
}
