/*
 * Key bean of two strings, site name and group name. It has setters but no getters in this class.
 * The no-argument constructor leaves both fields null.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a user group: site name plus group name.
 */
public class UserGroupKey extends FieldAccessor implements KeyInfo {
    private String siteName;
    private String userGroupName;

    public UserGroupKey() {
    }

    /**
     * Both parameters are Strings, so swapping the arguments still compiles but builds a different
     * key.
     */
    public UserGroupKey(String siteName, String userGroupName) {
        this.siteName = siteName;
        this.userGroupName = userGroupName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }
}
