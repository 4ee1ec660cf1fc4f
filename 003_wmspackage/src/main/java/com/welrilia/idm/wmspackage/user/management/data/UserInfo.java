package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * A user: the stored password is encrypted (UserInfoServiceImpl), the group gives the user's
 * group menu grants at a site.
 */
public class UserInfo extends FieldAccessor implements DataInfo<UserInfoKey> {
    private UserInfoKey key;
    private String password;
    private String userGroupName;

    @Override
    public UserInfoKey getKey() {
        return key;
    }

    @Override
    public void setKey(UserInfoKey key) {
        this.key = key;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }
}
