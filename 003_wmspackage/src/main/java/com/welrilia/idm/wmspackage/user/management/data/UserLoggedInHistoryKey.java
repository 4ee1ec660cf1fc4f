package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * Key of a login history row: the login's key plus its login time.
 */
public class UserLoggedInHistoryKey extends FieldAccessor implements HistoryKeyInfo {
    private String userId;
    private String UIName;
    private Timestamp loggedInTime;

    public UserLoggedInHistoryKey() {
    }

    public UserLoggedInHistoryKey(String userId, String UIName, Timestamp loggedInTime) {
        this.userId = userId;
        this.UIName = UIName;
        this.loggedInTime = loggedInTime;
    }
}
