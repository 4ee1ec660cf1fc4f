/*
 * Keys a function menu by the name of the UI it sits on plus the menu name, so menus with the same
 * name on different UIs stay distinct.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * <p>Description: 功能菜单主键</p >
 */
public class MenuKey implements KeyInfo {
    /**
     * 主键：界面名称
     */
    private String UIName;
    /**
     * 主键：功能菜单名称
     */
    private String menuName;

    public MenuKey() {
    }

    /**
     * Fills both parts at once. UIKey holds the same UIName on its own, and UserGroupMenuKey adds
     * site and user group to this pair.
     */
    public MenuKey(String UIName, String menuName) {
        this.UIName = UIName;
        this.menuName = menuName;
    }

    public String getUIName() {
        return UIName;
    }

    public void setUIName(String UIName) {
        this.UIName = UIName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

}
