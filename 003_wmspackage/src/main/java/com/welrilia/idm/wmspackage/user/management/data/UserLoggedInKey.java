package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * Key of a login: a user is logged in to a UI at most once.
 */
public class UserLoggedInKey extends FieldAccessor implements KeyInfo {
    private String userId;
    private String UIName;

    public UserLoggedInKey() {
    }

    public UserLoggedInKey(String userId, String UIName) {
        this.userId = userId;
        this.UIName = UIName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUIName() {
        return UIName;
    }
}
