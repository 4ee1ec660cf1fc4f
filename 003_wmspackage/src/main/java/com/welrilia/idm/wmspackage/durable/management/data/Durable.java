/*
 * Holds one durable's row: the key object, descriptive strings, a count, and the create and
 * last-event stamps, each with a plain getter and setter. No method checks or relates values, so
 * nothing here compares assignedPackingQuantity with DurableSpec.capacity. A newly built Durable
 * has null strings and timestamps and a quantity of 0.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A durable (tray) of a site, keyed by DurableKey(siteName, durableName): its spec, the location it
 * stands at, how many packings it holds and its state (DurableStateModel).
 */
public class Durable extends FieldAccessor implements DataInfo<DurableKey> {
    /**
     * Starts null, and no constructor takes a key, so setKey has to be called before getKey
     * returns a usable key.
     */
    private DurableKey key;
    private String durableSpecName;
    private String locationName;
    /**
     * A primitive long, so an unset count reads as 0 rather than null and cannot tell none
     * assigned from never loaded.
     */
    private long assignedPackingQuantity;
    /**
     * Held as free text; setDurableState stores any value without checking it.
     */
    private String durableState;
    private Timestamp createTime;
    private String createUser;
    private String lastEventName;
    /**
     * Kept as a String apart from lastEventTime, so the two can disagree; nothing here derives one
     * from the other.
     */
    private String lastEventTimeKey;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;

    @Override
    public DurableKey getKey() {
        return key;
    }

    @Override
    public void setKey(DurableKey key) {
        this.key = key;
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

    /**
     * Returns the same Timestamp object that was stored, and Timestamp is mutable, so a caller
     * that changes it changes this row's value.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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
