/*
 * Mutable bean for the definition of a storage location: a key, area, use and operation types, a
 * numeric capacity, five coordinate strings, content type, description, creation stamp and
 * last-event snapshot. Accessors store and return values unchanged without checks. Capacity is a
 * primitive long, so it reads 0 until set rather than null, unlike every other field.
 */
package com.welrilia.idm.wmspackage.storage.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * The definition of one storage location, keyed by StorageSpecKey(siteName, storageName): its area,
 * use and operation types, capacity and coordinates (F, S, Z, X, Y).
 */
public class StorageSpec extends FieldAccessor implements DataInfo<StorageSpecKey> {
    /**
     * Null until setKey is called, since the class declares no constructor.
     */
    private StorageSpecKey key;
    private String areaName;
    private String storageUseType;
    private String storageOperationType;
    /**
     * Defaults to 0, so a spec whose capacity was never set cannot be told apart from one set to
     * zero.
     */
    private long capacity;
    /**
     * The coordinates are Strings, so they compare and sort as text rather than numbers. For
     * example, "10" sorts before "9".
     */
    private String f;
    private String s;
    private String z;
    private String x;
    private String y;
    private String contentType;
    private String description;
    /**
     * The creation stamp and the last-event fields are separate, and nothing here ties one to the
     * other.
     */
    private Timestamp createTime;
    private String createUser;
    private String lastEventName;
    /**
     * A String time key kept apart from the Timestamp in lastEventTime and set independently of
     * it.
     */
    private String lastEventTimeKey;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;

    @Override
    public StorageSpecKey getKey() {
        return key;
    }

    @Override
    public void setKey(StorageSpecKey key) {
        this.key = key;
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
     * Accepts any long, zero and negative values included, and stores it unchanged.
     */
    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        // Like the other coordinate setters, stores the string as given, with no check on its
        // form.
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
