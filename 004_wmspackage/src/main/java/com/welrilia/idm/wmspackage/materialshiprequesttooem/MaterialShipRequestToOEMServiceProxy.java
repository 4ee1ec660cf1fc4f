/*
 * Gives static access to the MaterialShipRequestToOEMService bean. Because the class is a
 * @Component implementing ApplicationContextAware, Spring calls setApplicationContext, which
 * stores the context in a static field. getMaterialShipRequestToOEMService then looks the bean up
 * in that context. It tries first the name that ServiceUtil.formatSimpleClassName derives from the
 * interface, then the implementation class, so the static getter works only after injection.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.MaterialShipRequestToOEMService;
import com.welrilia.idm.wmspackage.materialshiprequesttooem.management.impl.MaterialShipRequestToOEMServiceImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class MaterialShipRequestToOEMServiceProxy implements ApplicationContextAware {

    /** 日志对象 */
    private Log log = LogFactory.getLog(this.getClass());

    /** 应用上下文 */
    private static ApplicationContext applicationContext;

    /**
     * <b>概要:</b><br>
     *     获取ApplicationContext
     * @param applicationContext 应用上下文
     * @throws BeansException Bean错误
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The field is static, so every instance shares it and the last injected context replaces
        // any earlier one.
        MaterialShipRequestToOEMServiceProxy.applicationContext = applicationContext;
        log.debug(this.getClass().getSimpleName() + " Success Get ApplicationContext");
    }

    /**
     * <b>概要:</b><br>
     *     从ApplicationContext中按名称获取服务对象,失败时按实现类获取
     * @return           MaterialShipRequestToOEM服务层
     */
    public static MaterialShipRequestToOEMService getMaterialShipRequestToOEMService(){
        try {
            // Any exception here, such as no bean under that name or a failed cast, is caught and
            // the lookup falls back to the implementation type.
            return (MaterialShipRequestToOEMService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(MaterialShipRequestToOEMService.class));
        } catch (Exception e) {
            // An exception from this type lookup is not caught. If the context was never set, both
            // lookups throw NullPointerException, and this second one reaches the caller.
            return applicationContext.getBean(MaterialShipRequestToOEMServiceImpl.class);
        }
    }

}
