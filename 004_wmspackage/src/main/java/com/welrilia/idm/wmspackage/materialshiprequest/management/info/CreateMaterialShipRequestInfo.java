/*
 * Holds the values used to create a material ship request: site, request name, system type,
 * current and previous state, request type and detail type, customer number, delivery type,
 * planned ship date and work order id. It extends ObjectValueUserColumnsAccessor and implements
 * TransitionInfo, so it can be passed wherever a TransitionInfo is expected, together with
 * whatever the base class supplies. It can be filled through the all-arguments constructor, or
 * through the no-argument constructor followed by setters. No validation or defaults are applied,
 * so any field that is never set stays null.
 */
package com.welrilia.idm.wmspackage.materialshiprequest.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

public class CreateMaterialShipRequestInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
    private String siteName;
    private String shipRequestName;
    private String systemType;
    private String shipRequestState;
    /**
     * Stored separately from shipRequestState so a caller can hand over both the prior and the new
     * state. This class does not compare or check them.
     */
    private String oldShipRequestState;
    private String shipRequestType;
    private String shipRequestDetailType;
    private String customerNO;
    private String deliveryType;
    /**
     * The setter and constructor keep the caller's Timestamp reference. Because java.sql.Timestamp
     * is mutable, later changes the caller makes to that object show up here.
     */
    private Timestamp shipPlanDate;
    private String workOrderId;

    /**
     * Leaves every field null until the matching setter is called.
     */
    public CreateMaterialShipRequestInfo() {
    }

    /**
     * All arguments are positional and most are Strings, so swapping two of them still compiles
     * but fills the wrong fields. Note that systemType is the third argument here, not last as its
     * getter and setter order might suggest.
     */
    public CreateMaterialShipRequestInfo(String siteName, String shipRequestName, String systemType, String shipRequestState, String oldShipRequestState, String shipRequestType, String shipRequestDetailType, String customerNO, String deliveryType, Timestamp shipPlanDate, String workOrderId) {
        this.siteName = siteName;
        this.shipRequestName = shipRequestName;
        this.systemType = systemType;
        this.shipRequestState = shipRequestState;
        this.oldShipRequestState = oldShipRequestState;
        this.shipRequestType = shipRequestType;
        this.shipRequestDetailType = shipRequestDetailType;
        this.customerNO = customerNO;
        this.deliveryType = deliveryType;
        this.shipPlanDate = shipPlanDate;
        this.workOrderId = workOrderId;
    }


    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getShipRequestName() {
        return shipRequestName;
    }

    public void setShipRequestName(String shipRequestName) {
        this.shipRequestName = shipRequestName;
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
