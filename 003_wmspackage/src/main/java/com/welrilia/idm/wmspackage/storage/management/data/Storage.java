/*
 * Mutable bean for one storage location row: a key, three state strings, the assigned packing name
 * and a snapshot of the last event. Accessors store and return values unchanged without checks.
 * Two setters write the packing name to the same field, and there is no getter for the
 * packing-group form, so both names are read back through getPackingName.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * A storage (location) of a site, keyed by StorageKey(siteName, storageName): its service, hold
 * and use states and the packing assigned to it.
 */
public class Storage extends FieldAccessor implements DataInfo<StorageKey> {
    /**
     * Null until setKey is called, since the class declares no constructor that sets it.
     */
    private StorageKey key;
    private String resourceState;
    private String storageHoldState;
    private String useState;
    /**
     * The only target of both setPackingName and setPackingGroupName, so whichever of the two is
     * called last determines the stored value.
     */
    private String packingName;
    private String lastEventName;
    /**
     * A String time key kept separately from the Timestamp in lastEventTime, and set independently
     * of it.
     */
    private String lastEventTimeKey;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;

    @Override
    public StorageKey getKey() {
        return key;
    }

    @Override
    public void setKey(StorageKey key) {
        this.key = key;
    }

    public String getResourceState() {
        return resourceState;
    }

    public void setResourceState(String resourceState) {
        this.resourceState = resourceState;
    }

    public String getStorageHoldState() {
        return storageHoldState;
    }

    public void setStorageHoldState(String storageHoldState) {
        this.storageHoldState = storageHoldState;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

    public String getPackingName() {
        return packingName;
    }

    /**
     * Shares the packingName field with setPackingGroupName below.
     */
    public void setPackingName(String packingName) {
        this.packingName = packingName;
    }

    /**
     * The packing group assigned to the storage is kept as its packingName.
     */
    public void setPackingGroupName(String packingGroupName) {
        // Writes packingName rather than a field of its own. For example, setPackingName("A")
        // followed by setPackingGroupName("B") leaves getPackingName() returning "B".
        this.packingName = packingGroupName;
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
