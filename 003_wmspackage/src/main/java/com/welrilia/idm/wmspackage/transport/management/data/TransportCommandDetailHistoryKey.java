/*
 * Keys a transport command detail history row by command ID, durable name and time key. The first
 * two parts match TransportCommandDetailKey, and the time key separates several history rows saved
 * for the same command and durable. Unlike TransportCommandDetailKey, it does not extend
 * FieldAccessor.
 */
package com.welrilia.idm.wmspackage.transport.management.data;

import com.welrilia.idm.framework.orm.info.HistoryKeyInfo;

/**
 * [描述]:搬运命令明细历史表主键
 */
public class TransportCommandDetailHistoryKey  implements HistoryKeyInfo {

    /**
     * 搬运命令主键
     */
    private String transportCommandID;
    /**
     * 搬运的扁钢的主键
     */
    private String durableName;

    /**
     * 某一个钢板搬运时同一搬运命令多次与多个指车交互时数据分次存入历史表时的作为区分的时间戳
     */
    private String timeKey;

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

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }
}
