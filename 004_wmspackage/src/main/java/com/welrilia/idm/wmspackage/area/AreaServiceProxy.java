/*
 * Gives static code access to the area service bean. Spring passes the application context to
 * setApplicationContext, which keeps it in a static field. getAreaService then looks the bean up
 * from that field, first by the name ServiceUtil derives from the interface, then by
 * implementation type.
 */
package com.welrilia.idm.wmspackage.area;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.area.management.AreaService;
import com.welrilia.idm.wmspackage.area.management.impl.AreaServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn("areaService")
public class AreaServiceProxy implements ApplicationContextAware {

    /** LOG */
    private Log log = LogFactory.getLog(getClass());

    private static ApplicationContext ac;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        ac = context;

        log.debug(getClass().getSimpleName() + " Success Get ApplicationContext");
    }

    /**
     * Must run after Spring has set the context; while ac is null the first lookup's failure is
     * swallowed and the type lookup then throws.
     */
    public static AreaService getAreaService() {
        try {
            AreaService areaService = (AreaService) ac.getBean(ServiceUtil.formatSimpleClassName(AreaService.class));
            return areaService;
        } catch (Exception e) {
            // fall back to lookup by implementation type
        }
        AreaService bean = ac.getBean(AreaServiceImpl.class);
        return bean;
    }

}
