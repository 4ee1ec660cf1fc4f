/*
 * Keys a user group's access to one menu by four parts: site, user group name, UI name and menu
 * name, where the last two match MenuKey. An instance can be built empty and filled through the
 * setters, or built in one step with the four-argument constructor.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;

/**
 * [描述]:终端用户与功能菜单关系表主键类
 */
public class UserGroupMenuKey implements KeyInfo {

        /**
         * 主键：用户所在场地
         */
        private String  siteName;
        /**
         * 主键：用户组名称
         */
        private String  userGroupName;
        /**
         * 主键：功能菜单所在的界面名称
         */
        private String  UIName;
        /**
         * 主键：功能菜单名称
         */
        private String  menuName;

    public UserGroupMenuKey() {
    }

    /**
     * Argument order is site, user group, UI, then menu. All four are Strings, so the compiler
     * cannot catch two swapped arguments, and each value is stored as given without checks.
     */
    public UserGroupMenuKey(String siteName, String userGroupName, String UIName, String menuName)
    {
        this.siteName = siteName;
        this.userGroupName = userGroupName;
        this.UIName = UIName;
        this.menuName = menuName;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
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

    public String getSiteName()
    {
        return siteName;
    }

    public void setSiteName(String siteName)
    {
        this.siteName = siteName;
    }
}
