/*
 * Repeats Durable's durableSpecName, locationName, assignedPackingQuantity and durableState, with
 * event fields in place of Durable's create and last-event columns. The class only stores values;
 * copying them from a Durable into a history row is left to the caller.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One history row of a durable, keyed by site, durable name and the event's time key: the event and
 * the durable's values after it.
 */
public class DurableHistory extends FieldAccessor implements HistoryDataInfo<DurableHistoryKey> {
    /**
     * Null until setKey is called. Unlike Durable there is no lastEventTimeKey field, because the
     * event's time key is part of this key instead.
     */
    private DurableHistoryKey key;
    private String eventName;
    /**
     * A Timestamp held by reference, so changing the object passed to setEventTime later changes
     * this row too.
     */
    private Timestamp eventTime;
    private String eventUser;
    private String eventComment;
    private String durableSpecName;
    private String locationName;
    /**
     * Defaults to 0 when it is not set, as in Durable.
     */
    private long assignedPackingQuantity;
    private String durableState;

    @Override
    public DurableHistoryKey getKey() {
        return key;
    }

    @Override
    public void setKey(DurableHistoryKey key) {
        this.key = key;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventUser() {
        return eventUser;
    }

    public void setEventUser(String eventUser) {
        this.eventUser = eventUser;
    }

    public String getEventComment() {
        return eventComment;
    }

    public void setEventComment(String eventComment) {
        this.eventComment = eventComment;
    }

    public String getDurableSpecName() {
        return durableSpecName;
    }

    public void setDurableSpecName(String durableSpecName) {
        this.durableSpecName = durableSpecName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public long getAssignedPackingQuantity() {
        return assignedPackingQuantity;
    }

    public void setAssignedPackingQuantity(long assignedPackingQuantity) {
        this.assignedPackingQuantity = assignedPackingQuantity;
    }

    public String getDurableState() {
        return durableState;
    }

    public void setDurableState(String durableState) {
        this.durableState = durableState;
    }
}
