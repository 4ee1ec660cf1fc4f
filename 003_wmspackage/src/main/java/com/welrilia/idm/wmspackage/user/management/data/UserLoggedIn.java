/*
 * Records a current login as a UserLoggedInKey plus the workstation name and login time.
 * DataInfo's type parameter fixes UserLoggedInKey as the type that getKey and setKey handle.
 * UserLoggedInHistory holds the matching logout data under its own history key.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class UserLoggedIn extends FieldAccessor implements DataInfo<UserLoggedInKey> {
    /**
     * 主键
     */
    private UserLoggedInKey key;
    /**
     * 登录时的工作站名称
     */
    private String workStationName;
    /**
     * 登录时间
     */
    private Timestamp loggedInTime;

    public UserLoggedIn() {
    }

    /**
     * Sets all three fields in one call, while the empty constructor leaves them null for the
     * setters to fill. The Timestamp reference is stored as given, so later changes to that object
     * show through getLoggedInTime.
     */
    public UserLoggedIn(UserLoggedInKey key, String workStationName, Timestamp loggedInTime) {
        this.key = key;
        this.workStationName = workStationName;
        this.loggedInTime = loggedInTime;
    }

    @Override
    public UserLoggedInKey getKey() {
        return key;
    }

    @Override
    public void setKey(UserLoggedInKey key) {
        this.key = key;
    }

    public String getWorkStationName() {
        return workStationName;
    }

    public void setWorkStationName(String workStationName) {
        this.workStationName = workStationName;
    }

    public Timestamp getLoggedInTime() {
        return loggedInTime;
    }

    public void setLoggedInTime(Timestamp loggedInTime) {
        this.loggedInTime = loggedInTime;
    }
}
