/*
 * Holds one tray type's row: the key, its type, capacity and description, plus the create and
 * last-event stamps, each with a plain getter and setter and no check. Durable refers to a spec
 * through durableSpecName, and nothing here ties the two together or limits a durable's
 * assignedPackingQuantity to capacity.
 */
package com.welrilia.idm.wmspackage.durable.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A durable spec (tray type) of a site, keyed by DurableSpecKey(siteName, durableSpecName);
 * capacity is the most packings a durable of this spec holds.
 */
public class DurableSpec extends FieldAccessor implements DataInfo<DurableSpecKey> {
    /**
     * Null until setKey is called; getKey returns this same object, so editing it edits the spec's
     * key.
     */
    private DurableSpecKey key;
    private String durableType;
    /**
     * A long with default 0. setCapacity only stores the value it is given, so any value is
     * accepted, negative ones included.
     */
    private long capacity;
    private String description;
    private Timestamp createTime;
    private String createUser;
    private String lastEventName;
    /**
     * A String kept beside lastEventTime; the class does not keep the two in step.
     */
    private String lastEventTimeKey;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;

    @Override
    public DurableSpecKey getKey() {
        return key;
    }

    @Override
    public void setKey(DurableSpecKey key) {
        this.key = key;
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

    /**
     * For example, setCapacity(24) followed by getCapacity() gives 24, with no rounding or bound.
     */
    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored Timestamp itself rather than a copy, and a Timestamp can be changed in
     * place.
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
