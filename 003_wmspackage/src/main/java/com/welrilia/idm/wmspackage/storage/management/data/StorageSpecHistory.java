/*
 * History-row bean for a storage spec: a key, the event's name, time, user and comment, and the
 * spec's definition columns. The definition columns use the same names and types as in
 * StorageSpec. It carries no creation or last-event fields of its own. Every accessor stores and
 * returns its value unchanged.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * One history row of a storage spec, keyed by site, storage name and the event's time key.
 */
public class StorageSpecHistory extends FieldAccessor
        implements HistoryDataInfo<StorageSpecHistoryKey> {
    /**
     * Null until setKey is called, since the class declares no constructor.
     */
    private StorageSpecHistoryKey key;
    private String eventName;
    private Timestamp eventTime;
    private String eventUser;
    private String eventComment;
    /**
     * From here down, the fields match StorageSpec in name and type, from areaName to description.
     */
    private String areaName;
    private String storageUseType;
    private String storageOperationType;
    /**
     * A primitive long defaulting to 0. A history row built without setting capacity reads the
     * same as a recorded capacity of zero.
     */
    private long capacity;
    /**
     * Text fields, as in StorageSpec, so the coordinates compare as strings. For example, "10"
     * sorts before "9".
     */
    private String f;
    private String s;
    private String z;
    private String x;
    private String y;
    private String contentType;
    private String description;

    @Override
    public StorageSpecHistoryKey getKey() {
        return key;
    }

    @Override
    public void setKey(StorageSpecHistoryKey key) {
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStorageUseType() {
        return storageUseType;
    }

    public void setStorageUseType(String storageUseType) {
        this.storageUseType = storageUseType;
    }

    public String getStorageOperationType() {
        return storageOperationType;
    }

    public void setStorageOperationType(String storageOperationType) {
        this.storageOperationType = storageOperationType;
    }

    public long getCapacity() {
        return capacity;
    }

    /**
     * Stores any long unchanged, zero and negative values included.
     */
    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
