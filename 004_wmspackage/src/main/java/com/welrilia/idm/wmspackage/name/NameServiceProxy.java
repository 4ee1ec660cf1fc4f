/*
 * Gives static code access to the Spring ApplicationContext and to the four name-rule services.
 * Spring creates this @Component and, because it implements ApplicationContextAware, calls
 * setApplicationContext, which stores the context in a static field. Each static getter then looks
 * up its service in that context, first by a bean name derived from the interface and then by
 * implementation class. The getters depend on that callback having run before they are used.
 */
package com.welrilia.idm.wmspackage.name;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.name.management.NameRuleAttrDefService;
import com.welrilia.idm.wmspackage.name.management.NameRuleDefService;
import com.welrilia.idm.wmspackage.name.management.NameRuleSerialService;
import com.welrilia.idm.wmspackage.name.management.NameRuleSplitService;
import com.welrilia.idm.wmspackage.name.management.impl.NameRuleAttrDefServiceImpl;
import com.welrilia.idm.wmspackage.name.management.impl.NameRuleDefServiceImpl;
import com.welrilia.idm.wmspackage.name.management.impl.NameRuleSerialServiceImpl;
import com.welrilia.idm.wmspackage.name.management.impl.NameRuleSplitServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * @Description: 流水号代理
 */

@Component
public class NameServiceProxy implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    /**
     * An instance callback writes the static field here, so any later call replaces the context
     * that every static caller sees.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {

        NameServiceProxy.applicationContext = applicationContext;
    }

    public static ApplicationContext getApplicationContext() throws BeansException {

        return applicationContext;
    }

    /**
     * 获取服务--NameRuleDefService 用於管理自定义规则的定义
     * 
     * @return
     */
    public static NameRuleDefService getNameRuleDefService() {
        // Looks up the bean whose name ServiceUtil.formatSimpleClassName derives from the
        // interface and casts it. Any exception, such as no bean by that name or a failed cast,
        // falls through to a lookup by the implementation type, and a failure there propagates to
        // the caller. The other three getters follow the same pattern.
        try {
            return (NameRuleDefService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(NameRuleDefService.class));
        } catch (Exception ex) {
            return applicationContext.getBean(NameRuleDefServiceImpl.class);
        }
    }

    /**
     * 获取服务--NameRuleAttrDefService 用於管理自定义规则属性的定义
     * 
     * @return
     */
    public static NameRuleAttrDefService getNameRuleAttrDefService() {
        try {
            return (NameRuleAttrDefService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(NameRuleAttrDefService.class));
        } catch (Exception ex) {
            return applicationContext.getBean(NameRuleAttrDefServiceImpl.class);
        }
    }

    /**
     * 获取服务--NameRuleSerialService 用於获取添加用于产生序列号下一个值的属性值
     * 
     * @return
     */
    public static NameRuleSerialService getNameRuleSerialService() {
        try {
            return (NameRuleSerialService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(NameRuleSerialService.class));
        } catch (Exception ex) {
            return applicationContext.getBean(NameRuleSerialServiceImpl.class);
        }
    }

    /**
     * 获取服务--NameRuleSplitService 用於管理自定义规则中关于拆分规则的定义
     * 
     * @return
     */
    public static NameRuleSplitService getNameRuleSplitService() {
        try {
            return (NameRuleSplitService) applicationContext.getBean(ServiceUtil.formatSimpleClassName(NameRuleSplitService.class));
        } catch (Exception ex) {
            return applicationContext.getBean(NameRuleSplitServiceImpl.class);
        }
    }
}
