/*
 * Mirrors DurableSpec's durableType, capacity and description, with an event name, time, user and
 * comment in place of the create and last-event fields, so one instance records the spec as it
 * stood after a single event. It only stores what callers set.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One history row of a durable spec, keyed by site, spec name and the event's time key.
 */
public class DurableSpecHistory extends FieldAccessor
        implements HistoryDataInfo<DurableSpecHistoryKey> {
    /**
     * Starts null; set it before the row is used, because getKey otherwise gives null.
     */
    private DurableSpecHistoryKey key;
    private String eventName;
    private Timestamp eventTime;
    private String eventUser;
    private String eventComment;
    private String durableType;
    /**
     * A primitive long defaulting to 0, matching the type of DurableSpec.capacity so values copy
     * over without conversion.
     */
    private long capacity;
    private String description;

    @Override
    public DurableSpecHistoryKey getKey() {
        return key;
    }

    @Override
    public void setKey(DurableSpecHistoryKey key) {
        this.key = key;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Hands back the stored Timestamp object, which the caller can change in place.
     */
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

    public String getDurableType() {
        return durableType;
    }

    public void setDurableType(String durableType) {
        this.durableType = durableType;
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
