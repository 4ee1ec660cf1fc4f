/*
 * Gives static access to eight user-management services through the Spring ApplicationContext,
 * which is kept in a static field when Spring calls setApplicationContext on this component. Each
 * getter first requests a bean by the name ServiceUtil.formatSimpleClassName derives from the
 * service interface. On any exception it falls back to a lookup by implementation class. The
 * getters work only after Spring has initialised this component.
 */
package com.welrilia.idm.wmspackage.user;

import com.welrilia.idm.framework.util.service.ServiceUtil;
import com.welrilia.idm.wmspackage.user.management.MenuService;
import com.welrilia.idm.wmspackage.user.management.UIService;
import com.welrilia.idm.wmspackage.user.management.UserGroupMenuService;
import com.welrilia.idm.wmspackage.user.management.UserGroupService;
import com.welrilia.idm.wmspackage.user.management.UserInfoService;
import com.welrilia.idm.wmspackage.user.management.UserLoggedInHistoryService;
import com.welrilia.idm.wmspackage.user.management.UserLoggedInService;
import com.welrilia.idm.wmspackage.user.management.UserMenuService;
import com.welrilia.idm.wmspackage.user.management.impl.MenuServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UIServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UserGroupMenuServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UserGroupServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UserInfoServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UserLoggedInHistoryServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UserLoggedInServiceImpl;
import com.welrilia.idm.wmspackage.user.management.impl.UserMenuServiceImpl;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class UserServiceProxy implements ApplicationContextAware {

    /**
     * Static so the static getters can reach it; it is null until setApplicationContext runs, and
     * before then every getter throws NullPointerException from its fallback call.
     */
    private static ApplicationContext ac;

    public void setApplicationContext(ApplicationContext arg0) throws BeansException {
        ac = arg0;
    }

    /**
     * Returns the stored context, or null before Spring has set it.
     */
    public static ApplicationContext getApplicationContext() throws BeansException {
        return ac;
    }

    public static MenuService getMenuService() {
        try {
            // The cast is inside the try, so a bean of the wrong type raises ClassCastException
            // and is handled by the fallback just like a missing name.
            return (MenuService) ac.getBean(ServiceUtil.formatSimpleClassName(MenuService.class));
        } catch (Exception e) {
            // Lookup by type; any exception here, such as no unique MenuServiceImpl bean, reaches
            // the caller.
            return (MenuService) ac.getBean(MenuServiceImpl.class);
        }
    }

    public static UIService getUIService() {
        try {
            // Same name-then-type lookup as getMenuService, here for UIService.
            return (UIService) ac.getBean(ServiceUtil.formatSimpleClassName(UIService.class));
        } catch (Exception e) {
            return (UIService) ac.getBean(UIServiceImpl.class);
        }
    }

    public static UserInfoService getUserInfoService() {
        try {
            // Same pattern; falls back to UserInfoServiceImpl.
            return (UserInfoService) ac.getBean(ServiceUtil.formatSimpleClassName(UserInfoService.class));
        } catch (Exception e) {
            return (UserInfoService) ac.getBean(UserInfoServiceImpl.class);
        }
    }

    public static UserMenuService getUserMenuService() {
        try {
            // Same pattern; falls back to UserMenuServiceImpl.
            return (UserMenuService) ac.getBean(ServiceUtil.formatSimpleClassName(UserMenuService.class));
        } catch (Exception e) {
            return (UserMenuService) ac.getBean(UserMenuServiceImpl.class);
        }
    }

    public static UserGroupService getUserGroupService() {
        try {
            // Same pattern; falls back to UserGroupServiceImpl.
            return (UserGroupService) ac.getBean(ServiceUtil.formatSimpleClassName(UserGroupService.class));
        } catch (Exception e) {
            return (UserGroupService) ac.getBean(UserGroupServiceImpl.class);
        }
    }

    public static UserGroupMenuService getUserGroupMenuService() {
        try {
            // Same pattern; falls back to UserGroupMenuServiceImpl.
            return (UserGroupMenuService) ac.getBean(ServiceUtil.formatSimpleClassName(UserGroupMenuService.class));
        } catch (Exception e) {
            return (UserGroupMenuService) ac.getBean(UserGroupMenuServiceImpl.class);
        }
    }

    public static UserLoggedInService getUserLoggedInService() {
        try {
            // Same pattern; falls back to UserLoggedInServiceImpl.
            return (UserLoggedInService) ac.getBean(ServiceUtil.formatSimpleClassName(UserLoggedInService.class));
        } catch (Exception e) {
            return (UserLoggedInService) ac.getBean(UserLoggedInServiceImpl.class);
        }
    }

    public static UserLoggedInHistoryService getUserLoggedInHistoryService() {
        try {
            // The lookup order matches the other getters, with UserLoggedInHistoryServiceImpl as
            // the fallback type.
            return (UserLoggedInHistoryService) ac
                    .getBean(ServiceUtil.formatSimpleClassName(UserLoggedInHistoryService.class));
        } catch (Exception e) {
            return (UserLoggedInHistoryService) ac.getBean(UserLoggedInHistoryServiceImpl.class);
        }
    }

}
