/*
 * Key bean holding one user id, set through the constructor or setUserId. It has no getter, and
 * the no-argument constructor leaves the id null.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a user.
 */
public class UserInfoKey extends FieldAccessor implements KeyInfo {
    private String userId;

    public UserInfoKey() {
    }

    public UserInfoKey(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
