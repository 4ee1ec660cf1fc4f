/*
 * Holds one history record of a material ship request. It has a MaterialShipRequestHistoryKey plus
 * the same request fields as MaterialShipRequest, with eventTime, eventName, eventUser and
 * eventComment in place of that class's lastEvent fields. All members are plain getters and
 * setters with no checks, so unset fields stay null. It extends FieldAccessor and implements
 * HistoryDataInfo for its key type rather than DataInfo.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.data;

import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class MaterialShipRequestHistory extends FieldAccessor implements HistoryDataInfo<MaterialShipRequestHistoryKey> {

    /**
     * The key type holds siteName, shipRequestName and timeKey; this class has no separate time
     * key field, so the time key is reached only through getKey.
     */
    private MaterialShipRequestHistoryKey key;

    private String systemType;
    /**
     * Takes the place of lastEventTime: this record carries only the values of its own event, not
     * a separate set of last-event values.
     */
    private Timestamp eventTime;
    private String eventName;
    private String eventUser;
    private String eventComment;

    private String shipRequestState;
    /**
     * As in MaterialShipRequest, setShipRequestState leaves this field untouched, so copying a
     * request into a history record means setting both states explicitly.
     */
    private String oldShipRequestState;
    private String shipRequestType;
    private String shipRequestDetailType;
    private String customerNO;
    private String deliveryType;
    private Timestamp shipPlanDate; //计划发货时间
    private String workOrderId;     //订单号或者工单号

    @Override
    public MaterialShipRequestHistoryKey getKey() {
        return key;
    }

    @Override
    public void setKey(MaterialShipRequestHistoryKey key) {
        this.key = key;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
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
     * Returns the stored mutable Timestamp itself, so edits made through the returned object
     * change this record.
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

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
