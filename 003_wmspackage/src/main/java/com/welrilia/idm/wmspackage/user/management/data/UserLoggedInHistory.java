/*
 * Records a finished login for the history table as a UserLoggedInHistoryKey, the workstation used
 * and the logout time. It implements HistoryDataInfo rather than DataInfo. It declares no
 * constructors, so every field starts null and is filled through the setters.
 */
package com.welrilia.idm.wmspackage.user.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class UserLoggedInHistory extends FieldAccessor implements HistoryDataInfo<UserLoggedInHistoryKey> {
    /**
     * 主键
     */
    private UserLoggedInHistoryKey key;
    /**
     * 已登录的工作站名称
     */
    private String workStationName;
    /**
     * 登出时间
     */
    private Timestamp loggedOutTime;

    @Override
    public UserLoggedInHistoryKey getKey() {
        return key;
    }

    @Override
    public void setKey(UserLoggedInHistoryKey key) {
        this.key = key;
    }

    public String getWorkStationName() {
        return workStationName;
    }

    public void setWorkStationName(String workStationName) {
        this.workStationName = workStationName;
    }

    public Timestamp getLoggedOutTime() {
        return loggedOutTime;
    }

    /**
     * Stores the Timestamp reference as given, without copying it.
     */
    public void setLoggedOutTime(Timestamp loggedOutTime) {
        this.loggedOutTime = loggedOutTime;
    }
}
