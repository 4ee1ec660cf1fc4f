/*
 * History-row bean for a storage: a key, the event's name, time, user and comment, and the
 * storage's state and packing columns. The state and packing fields use the same names and types
 * as in Storage. The event fields are named eventX here, where Storage uses lastEventX. Every
 * accessor stores and returns its value unchanged.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One history row of a storage, keyed by site, storage name and the event's time key.
 */
public class StorageHistory extends FieldAccessor implements HistoryDataInfo<StorageHistoryKey> {
    /**
     * Null until setKey is called, since the class declares no constructor.
     */
    private StorageHistoryKey key;
    private String eventName;
    private Timestamp eventTime;
    private String eventUser;
    private String eventComment;
    /**
     * These four fields keep the same names and types as the matching fields of Storage.
     */
    private String resourceState;
    private String storageHoldState;
    private String useState;
    /**
     * A single packing field with no group-name variant, unlike Storage, which has a second setter
     * writing its packingName.
     */
    private String packingName;

    @Override
    public StorageHistoryKey getKey() {
        return key;
    }

    @Override
    public void setKey(StorageHistoryKey key) {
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

    public void setPackingName(String packingName) {
        this.packingName = packingName;
    }
}
