/*
 * Key of three strings: user id, UI name and menu name, assigned by the constructor. Only the UI
 * and menu names have getters, and there are no setters here.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a user's own grant on a menu of a UI.
 */
public class UserMenuKey extends FieldAccessor implements KeyInfo {
    private String userId;
    private String UIName;
    private String menuName;

    public UserMenuKey() {
    }

    /**
     * All three parameters are Strings, so argument order is not checked by the compiler.
     */
    public UserMenuKey(String userId, String UIName, String menuName) {
        this.userId = userId;
        this.UIName = UIName;
        this.menuName = menuName;
    }

    public String getUIName() {
        return UIName;
    }

    public String getMenuName() {
        return menuName;
    }
}
