/*
 * Holds the values for creating a receive request batch: site name, request name, act number, act
 * state, and creation and receive timestamps. It travels as a TransitionInfo and inherits
 * user-column access from ObjectValueUserColumnsAccessor. Values come either all at once through
 * the six-argument constructor or one at a time through the setters, and nothing here checks or
 * defaults them.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

public class CreateReceiveRequestBatchInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
    private String siteName;
    private String receiveRequestName;
    private String receiveactNO;
    private String receiveActState;
    private Timestamp createTime;
    private Timestamp receiveTime;

    /**
     * Leaves every field null until a setter runs.
     */
    public CreateReceiveRequestBatchInfo() {
    }

    /**
     * Arguments are positional and the first four are all Strings, so swapping, say, the request
     * name and the act number still compiles but stores them in the wrong fields.
     */
    public CreateReceiveRequestBatchInfo(String siteName, String receiveRequestName, String receiveactNO, String receiveActState, Timestamp createTime, Timestamp receiveTime) {
        this.siteName = siteName;
        this.receiveRequestName = receiveRequestName;
        this.receiveactNO = receiveactNO;
        this.receiveActState = receiveActState;
        // Both timestamps are stored by reference, so later changes the caller makes to the same
        // Timestamp object show up through the getters.
        this.createTime = createTime;
        this.receiveTime = receiveTime;
    }

    public String getSiteName() {

        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getReceiveRequestName() {
        return receiveRequestName;
    }

    public void setReceiveRequestName(String receiveRequestName) {
        this.receiveRequestName = receiveRequestName;
    }

    public String getReceiveactNO() {
        return receiveactNO;
    }

    public void setReceiveactNO(String receiveactNO) {
        this.receiveactNO = receiveactNO;
    }

    public String getReceiveActState() {
        return receiveActState;
    }

    public void setReceiveActState(String receiveActState) {
        this.receiveActState = receiveActState;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Timestamp receiveTime) {
        this.receiveTime = receiveTime;
    }
}
