/*
 * Wraps the transport command ID that keys a transport command. TransportCommandDetailKey carries
 * the same ID as its first part, which ties detail rows to their command.
 */
package com.welrilia.idm.wmspackage.transport.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:搬运命令主键类
 */
public class TransportCommandKey  extends FieldAccessor implements KeyInfo {

    /**
     * 搬运命令主键
     */
    private String transportCommandID;

    public String getTransportCommandID() {
        return transportCommandID;
    }

    public void setTransportCommandID(String transportCommandID) {
        this.transportCommandID = transportCommandID;
    }
}
