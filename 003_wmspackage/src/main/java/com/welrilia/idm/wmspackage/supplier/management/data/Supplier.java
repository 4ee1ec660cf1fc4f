/*
 * Mutable bean for one supplier row: a key, a name and contact details, and a snapshot of the last
 * event. The explicit constructor only calls super, so every field starts null. Each accessor
 * stores and returns its value unchanged, with no format check on phone, fax or mail address.
 */
package com.welrilia.idm.wmspackage.supplier.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

/**
 * <p>供应商信息</p> A SUPPLIER row keyed by SupplierKey(supplierNO). setEvent goes through
 * ActionProcessor, which stamps the lastEvent fields.
 */
public class Supplier extends FieldAccessor implements DataInfo<SupplierKey> {

    /**
     * Null until setKey is called, since the constructor does not set it.
     */
    private SupplierKey key;

    /**
     * The contact fields are plain strings. Null, empty and any other text are all stored as
     * given.
     */
    private String supplierName; // 供应商名称
    private String description; // 描述
    private String address; // 地址
    private String tel; // 电话
    private String fax; // 传真
    private String incharge; // 负责人
    private String email; // 邮箱

    /**
     * The last-event fields are ordinary properties here, and each is written only through its own
     * setter.
     */
    private String lastEventName;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;
    /**
     * A String time key kept separately from the Timestamp in lastEventTime, so the two are set
     * independently.
     */
    private String lastEventTimeKey;

    /**
     * Adds nothing beyond calling super, so a new supplier has no key and all fields null.
     */
    public Supplier() {
        super();
    }

    @Override
    public SupplierKey getKey() {
        return key;
    }

    @Override
    public void setKey(SupplierKey key) {
        this.key = key;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIncharge() {
        return incharge;
    }

    public void setIncharge(String incharge) {
        this.incharge = incharge;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stores the address as given, with no check on its form.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getLastEventName() {
        return lastEventName;
    }

    public void setLastEventName(String lastEventName) {
        this.lastEventName = lastEventName;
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

    public String getLastEventTimeKey() {
        return lastEventTimeKey;
    }

    public void setLastEventTimeKey(String lastEventTimeKey) {
        this.lastEventTimeKey = lastEventTimeKey;
    }
}
