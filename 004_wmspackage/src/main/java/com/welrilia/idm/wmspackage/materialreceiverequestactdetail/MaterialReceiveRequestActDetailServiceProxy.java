/*
 * Gives static access to the Spring ApplicationContext. Spring calls setApplicationContext on this
 * component at startup, and the context goes into a static field. The static getters then hand out
 * the context or the detail service to code that has no injection.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail;

import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.MaterialReceiveRequestActDetailService;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveRequestActDetailServiceProxy implements ApplicationContextAware {
    /**
     * Null until Spring has initialised this bean, so a call to the service getter before then
     * fails with a NullPointerException.
     */
    private static ApplicationContext ac;

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        ac = applicationContext;
    }

    public static ApplicationContext getApplicationContext() throws BeansException {
        return ac;
    }

    public static MaterialReceiveRequestActDetailService getMaterialReceiveRequestActDetailService() {
        // Looks the bean up by the interface type, so exactly one bean must implement it.
        return ac.getBean(MaterialReceiveRequestActDetailService.class);
    }
}
