/*
 * Spring component that stores the ApplicationContext in a static field when Spring calls
 * setApplicationContext. Static callers, such as the remove action, can then fetch the
 * MaterialProcessGroupService bean without injection. getApplicationContext returns null until the
 * container has initialized this bean.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.materialprocessgroup.management.MaterialProcessGroupService;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialProcessGroupServiceProxy implements ApplicationContextAware {

    /**
     * Static, so one context is shared by every caller of this class, and each later
     * setApplicationContext call replaces the earlier one.
     */
    private static ApplicationContext ac;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext)
            throws BeansException {
        ac = applicationContext;
    }

    public static ApplicationContext getApplicationContext() throws BeansException {
        return ac;
    }

    public static MaterialProcessGroupService getMaterialProcessGroupService() {
        // Looks the bean up by the name ServiceUtil derives from the interface,
        // "materialProcessGroupService". Fails if called before the context is set.
        return (MaterialProcessGroupService)ac.getBean(ServiceUtil.formatSimpleClassName(MaterialProcessGroupService.class));
    }
}
