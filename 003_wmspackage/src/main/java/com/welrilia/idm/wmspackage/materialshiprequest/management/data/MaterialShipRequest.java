/*
 * Holds one material ship request record as plain mutable state. It has a MaterialShipRequestKey
 * of site and request name, and the request's state, prior state, type, detail type, customer,
 * delivery type, plan date and order id. It also holds the name, time key, time, user and comment
 * of its last event. Each getter returns its field and each setter replaces it, with no checks or
 * derived values, so every field stays null until set. The class extends FieldAccessor and
 * implements DataInfo for its own key type, so getKey and setKey fulfil that interface.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class MaterialShipRequest extends FieldAccessor implements DataInfo<MaterialShipRequestKey> {

    /**
     * Starts null; getKey returns whatever setKey last stored, and a key built with the
     * two-argument constructor carries the site and request name together.
     */
    private MaterialShipRequestKey key;


    private String systemType;

    private String shipRequestState;

    /**
     * Kept apart from shipRequestState: setShipRequestState does not copy the current value into
     * this field, so a caller recording a state change must set both fields itself.
     */
    private String oldShipRequestState;

    private String shipRequestType;

    private String shipRequestDetailType;

    private String customerNO;

    private String deliveryType;

    private Timestamp shipPlanDate; //计划发货时间

    private String workOrderId;     //订单号或者工单号

    /**
     * The five lastEvent fields are set independently and nothing here keeps them consistent with
     * each other, so callers update them together when an event is recorded.
     */
    private String lastEventName;
    private String lastEventTimeKey;
    private Timestamp lastEventTime;
    private String lastEventUser;
    private String lastEventComment;

    @Override
    public MaterialShipRequestKey getKey() {
        return key;
    }

    @Override
    public void setKey(MaterialShipRequestKey key) {
        this.key = key;
    }

    public String getShipRequestState() {
        return shipRequestState;
    }

    public void setShipRequestState(String shipRequestState) {
        this.shipRequestState = shipRequestState;
    }

    public String getOldShipRequestState() {
        return oldShipRequestState;
    }

    public void setOldShipRequestState(String oldShipRequestState) {
        this.oldShipRequestState = oldShipRequestState;
    }

    public String getShipRequestType() {
        return shipRequestType;
    }

    public void setShipRequestType(String shipRequestType) {
        this.shipRequestType = shipRequestType;
    }

    public String getShipRequestDetailType() {
        return shipRequestDetailType;
    }

    public void setShipRequestDetailType(String shipRequestDetailType) {
        this.shipRequestDetailType = shipRequestDetailType;
    }

    public String getCustomerNO() {
        return customerNO;
    }

    public void setCustomerNO(String customerNO) {
        this.customerNO = customerNO;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Returns the stored Timestamp object itself, not a copy, so changing the returned object
     * changes this record's plan date.
     */
    public Timestamp getShipPlanDate() {
        return shipPlanDate;
    }

    public void setShipPlanDate(Timestamp shipPlanDate) {
        this.shipPlanDate = shipPlanDate;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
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

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
