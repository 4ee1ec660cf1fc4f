/*
 * Records, for one sub material of an OEM receive request detail, how much is requested and how
 * much is already assigned, along with the last event that touched the row. Every field has a
 * plain getter and setter. No rule links the two quantities: setAssignedQuantity accepts a value
 * above requestQuantity, and the open amount is not computed here.
 */
package com.welrilia.idm.wmspackage.materialshiprequesttooem.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A sub material an OEM receive request detail needs, keyed by site, receive request name,
 * receive request detail name and sub material spec name.
 */
public class MaterialShipRequestToOEM extends FieldAccessor implements DataInfo<MaterialShipRequestToOEMKey> {

    private MaterialShipRequestToOEMKey key;

    private double requestQuantity;     //请求数量

    /**
     * Both quantities are doubles that default to 0.0. With requestQuantity 10 and
     * assignedQuantity 4, a caller has to work out the 6 still open itself, since no method here
     * derives it.
     */
    private double assignedQuantity;    //已分配数量

    /**
     * Each last-event field is set on its own, so keeping the name, time key, time, user and
     * comment of one event together falls to the caller.
     */
    private String lastEventName;
    private String lastEventTimeKey;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;

    @Override
    public MaterialShipRequestToOEMKey getKey() {
        return key;
    }

    @Override
    public void setKey(MaterialShipRequestToOEMKey key) {
        this.key = key;
    }

    public double getRequestQuantity() {
        return requestQuantity;
    }

    public void setRequestQuantity(double requestQuantity) {
        this.requestQuantity = requestQuantity;
    }

    public double getAssignedQuantity() {
        return assignedQuantity;
    }

    public void setAssignedQuantity(double assignedQuantity) {
        this.assignedQuantity = assignedQuantity;
    }

    public String getLastEventName() {
        return lastEventName;
    }

    public void setLastEventName(String lastEventName) {
        this.lastEventName = lastEventName;
    }

    public String getLastEventTimeKey() {
        return lastEventTimeKey;
    }

    public void setLastEventTimeKey(String lastEventTimeKey) {
        this.lastEventTimeKey = lastEventTimeKey;
    }

    public Timestamp getLastEventTime() {
        return lastEventTime;
    }

    public void setLastEventTime(Timestamp lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    public String getLastEventUser() {
        return lastEventUser;
    }

    public void setLastEventUser(String lastEventUser) {
        this.lastEventUser = lastEventUser;
    }

    public String getLastEventComment() {
        return lastEventComment;
    }

    public void setLastEventComment(String lastEventComment) {
        this.lastEventComment = lastEventComment;
    }
}
