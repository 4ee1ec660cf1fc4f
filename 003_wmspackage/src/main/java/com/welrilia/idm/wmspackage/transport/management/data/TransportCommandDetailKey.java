/*
 * Keys one detail line of a transport command by pairing the command ID with the durable name, so
 * a command holds one detail row per durable. Both parts are Strings that stay null until their
 * setters run.
 */
package com.welrilia.idm.wmspackage.transport.management.data;

import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

/**
 * [描述]:搬运命令明细主键类
 */
public class TransportCommandDetailKey  extends FieldAccessor implements KeyInfo {

    /**
     * 搬运命令主键
     */
    private String transportCommandID;
    /**
     * 搬运的扁钢的主键
     */
    private String durableName;

    public String getTransportCommandID() {
        return transportCommandID;
    }

    public void setTransportCommandID(String transportCommandID) {
        this.transportCommandID = transportCommandID;
    }

    public String getDurableName() {
        return durableName;
    }

    public void setDurableName(String durableName) {
        this.durableName = durableName;
    }
}
