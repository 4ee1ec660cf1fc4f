/*
 * Holds one check plan record: a CheckPlanKey plus location, packing, quantity, shipping, result,
 * transport, plan type and last-event fields, each exposed through a getter and setter that store
 * or return the value as given. No constructor is declared, so an instance starts with every field
 * null and callers fill it through the setters, setKey included. Nearly every value, quantity and
 * plan date among them, is kept as a String, so parsing and range checks fall to the code that
 * reads them.
 */
package com.welrilia.idm.wmspackage.checkplan.management.data;

import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.access.FieldAccessor;

import java.sql.Timestamp;

public class CheckPlan extends FieldAccessor implements DataInfo<CheckPlanKey> {
    /**
     * Null until setKey runs, because no constructor fills it.
     */
    private CheckPlanKey key;

    private String locationName;
    private String superProductPackingName;
    private String fgCode;
    /**
     * Kept as text rather than a number, so a value such as "12" must be parsed by callers, and
     * nothing here rejects non-numeric input.
     */
    private String qty;
    private String shiprequestName;
    private String palletFullFlag;
    private String locationFlag;
    private String result;
    private String resultComment;

    private String durableName;
    private String transportCommandId;
    private String packingType;

    /**
     * planType and planTypeName are independent fields, so setting one leaves the other unchanged.
     */
    private String planType;
    private String planTypeName;
    private String planCondition;

    private String lastEventName;
    private String lastEventUser;
    /**
     * Stored separately from lastEventTimeKey, and setting one does not update the other, so
     * keeping the two consistent falls to callers.
     */
    private Timestamp lastEventTime;
    private String lastEventTimeKey;
    private String lastEventComment;

    /**
     * A String like the other plan fields, so no date format is enforced here.
     */
    private String plandate;
    private String revisioncode;
    private String checkincode;
    private String erplocation;


    /**
     * Returns the same key object held by the field, or null if none was set.
     */
    @Override
    public CheckPlanKey getKey() {
        return key;
    }

    @Override
    public void setKey(CheckPlanKey key) {
        this.key = key;
    }

    public String getFgCode() {
        return fgCode;
    }

    public void setFgCode(String fgCode) {
        this.fgCode = fgCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSuperProductPackingName() {
        return superProductPackingName;
    }

    public void setSuperProductPackingName(String superProductPackingName) {
        this.superProductPackingName = superProductPackingName;
    }

    public String getShiprequestName() {
        return shiprequestName;
    }

    public void setShiprequestName(String shiprequestName) {
        this.shiprequestName = shiprequestName;
    }

    public String getPalletFullFlag() {
        return palletFullFlag;
    }

    public void setPalletFullFlag(String palletFullFlag) {
        this.palletFullFlag = palletFullFlag;
    }

    public String getLocationFlag() {
        return locationFlag;
    }

    public void setLocationFlag(String locationFlag) {
        this.locationFlag = locationFlag;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultComment() {
        return resultComment;
    }

    public void setResultComment(String resultComment) {
        this.resultComment = resultComment;
    }

    public String getDurableName() {
        return durableName;
    }

    public void setDurableName(String durableName) {
        this.durableName = durableName;
    }

    public String getPackingType() {
        return packingType;
    }

    public void setPackingType(String packingType) {
        this.packingType = packingType;
    }

    public String getTransportCommandId() {
        return transportCommandId;
    }

    public void setTransportCommandId(String transportCommandId) {
        this.transportCommandId = transportCommandId;
    }

    public String getLastEventName() {
        return lastEventName;
    }

    public void setLastEventName(String lastEventName) {
        this.lastEventName = lastEventName;
    }

    public String getLastEventUser() {
        return lastEventUser;
    }

    public void setLastEventUser(String lastEventUser) {
        this.lastEventUser = lastEventUser;
    }

    /**
     * Returns the stored Timestamp itself, and since Timestamp is mutable, calling setTime on the
     * result alters this record's event time.
     */
    public Timestamp getLastEventTime() {
        return lastEventTime;
    }

    public void setLastEventTime(Timestamp lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    public String getLastEventTimeKey() {
        return lastEventTimeKey;
    }

    public void setLastEventTimeKey(String lastEventTimeKey) {
        this.lastEventTimeKey = lastEventTimeKey;
    }

    public String getLastEventComment() {
        return lastEventComment;
    }

    public void setLastEventComment(String lastEventComment) {
        this.lastEventComment = lastEventComment;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public String getPlanCondition() {
        return planCondition;
    }

    public void setPlanCondition(String planCondition) {
        this.planCondition = planCondition;
    }

    public String getPlandate() {
        return plandate;
    }

    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public String getRevisioncode() {
        return revisioncode;
    }

    public void setRevisioncode(String revisioncode) {
        this.revisioncode = revisioncode;
    }

    public String getCheckincode() {
        return checkincode;
    }

    public void setCheckincode(String checkincode) {
        this.checkincode = checkincode;
    }

    public String getErplocation() {
        return erplocation;
    }

    public void setErplocation(String erplocation) {
        this.erplocation = erplocation;
    }
}
