/*
 * Keeps the multi-hold records of packing groups, one record per packing name and reason code,
 * with event data copied from an EventInfo. The add methods build these records and insert them
 * through the multi-hold info service. The remove methods delete by key and then count the records
 * left by SQL, so the caller learns how many holds still apply. The single-group forms never set a
 * site name on the key. The list forms take the site from index 0 and the name from index 1 of
 * each String[].
 */
package com.welrilia.idm.wmspackage.productpacking.management.action.util;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.productpacking.ProductPackingServiceProxy;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingMultiHoldInfo;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingMultiHoldInfoKey;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Has no fields and works only through static service proxies, so one shared instance serves every
 * caller.
 */
@Component
public class ProductPackingActionUtil{
    
    /**
     * Remove MultiHold Packing group.
     * 
     * @param packingGroupName
     * @param reasonCode
     * @return
     * @throws FrameworkErrorSignal
     * @throws NotFoundSignal
     */
    public int removeMultiHoldPackingGroup(String packingGroupName, String reasonCode)
            throws FrameworkErrorSignal, NotFoundSignal {
        //1. change multi hold data info.
        ProductPackingMultiHoldInfoKey key = new ProductPackingMultiHoldInfoKey();
        // Unlike the list form, no site name is set here, so the key carries only the packing name
        // and the reason code.
        key.setProductPackingName(packingGroupName);
        key.setReasonCode(reasonCode);
        
        // Only the hold for this reason code is removed, and holds under other reasons for the
        // same group remain.
        ProductPackingServiceProxy.getProductPackingMultiHoldInfoService().delete(key);
        //2. sql get multihold count
        String query = "SELECT COUNT(*) FROM ProductPackingMultiHoldInfo WHERE productPackingName=?";
        // The count filters by packing name alone, not by site. For example, if group A has holds
        // R1 and R2, removing R1 returns 1, and a result of 0 means no hold remains.
        int onholdCount = IDMFrameServiceProxy.getSqlTemplate().queryForInt(query, new Object[] {packingGroupName});
        return onholdCount;
    }
    
    /**
     * Add MultiHold Packing group
     * @param packingGroupName
     * @param eventInfo
     * @throws FrameworkErrorSignal
     * @throws DuplicateNameSignal
     */
    public void addMultiHoldPackingGroup(String packingGroupName, EventInfo eventInfo) throws FrameworkErrorSignal, DuplicateNameSignal {
        //1. insert onhold data info. 
        ProductPackingMultiHoldInfoKey key = new ProductPackingMultiHoldInfoKey();
        key.setProductPackingName(packingGroupName);
        // The reason code is part of the key, so adding the same group twice with the same reason
        // collides on the key, as the DuplicateNameSignal in the signature allows.
        key.setReasonCode(eventInfo.getReasonCode());
        ProductPackingMultiHoldInfo packingGroupMultiHoldInfo = new ProductPackingMultiHoldInfo();
        packingGroupMultiHoldInfo.setKey(key);
        // The event time, name, user and comment are stored on the record as audit data for when
        // and why the hold was placed.
        packingGroupMultiHoldInfo.setEventTime(eventInfo.getEventTime());
        packingGroupMultiHoldInfo.setEventName(eventInfo.getEventName());
        packingGroupMultiHoldInfo.setEventUser(eventInfo.getEventUser());
        packingGroupMultiHoldInfo.setEventComment(eventInfo.getEventComment());
        ProductPackingServiceProxy.getProductPackingMultiHoldInfoService().insert(packingGroupMultiHoldInfo);
    }
    
    /**
     * Add MultiHold Packing group
     * @param packingGroupNameList
     * @param eventInfo
     * @throws FrameworkErrorSignal
     * @throws DuplicateNameSignal
     */
    public void addMultiHoldPackingGroups(List<String[]> packingGroupNameList, EventInfo eventInfo) throws FrameworkErrorSignal, DuplicateNameSignal {
        //1. insert onhold data info. 
        List<ProductPackingMultiHoldInfo> infoList = new ArrayList<ProductPackingMultiHoldInfo>();
        //siteName, productPackingName.
        for(String[] packingGroupName: packingGroupNameList){
            ProductPackingMultiHoldInfoKey key = new ProductPackingMultiHoldInfoKey();
            // Each array must have at least two entries, site first and name second. A shorter
            // array throws ArrayIndexOutOfBoundsException before anything is inserted.
            key.setSiteName(packingGroupName[0]);
            key.setProductPackingName(packingGroupName[1]);
            // Every record in the batch shares the one reason code and the event data.
            key.setReasonCode(eventInfo.getReasonCode());
            ProductPackingMultiHoldInfo packingGroupMultiHoldInfo = new ProductPackingMultiHoldInfo();
            packingGroupMultiHoldInfo.setKey(key);
            packingGroupMultiHoldInfo.setEventTime(eventInfo.getEventTime());
            packingGroupMultiHoldInfo.setEventName(eventInfo.getEventName());
            packingGroupMultiHoldInfo.setEventUser(eventInfo.getEventUser());
            packingGroupMultiHoldInfo.setEventComment(eventInfo.getEventComment());
            infoList.add(packingGroupMultiHoldInfo);
        }
        // All records are built first and then inserted in a single list call. An empty input list
        // passes an empty list.
        ProductPackingServiceProxy.getProductPackingMultiHoldInfoService().insert(infoList);
    }
    
    /**
     * remove Packing group
     * @param packingGroupNameList
     * @param eventInfo
     * @return
     * @throws FrameworkErrorSignal
     * @throws DuplicateNameSignal
     */
    public int[] removeMultiHoldPackingGroups(List<String[]> packingGroupNameList, EventInfo eventInfo)
            throws FrameworkErrorSignal, DuplicateNameSignal {
        //1. remove onhold data info. 
        List<ProductPackingMultiHoldInfoKey> infoKeyList = new ArrayList<ProductPackingMultiHoldInfoKey>();
        for(String[] packingGroupName: packingGroupNameList){
            ProductPackingMultiHoldInfoKey key = new ProductPackingMultiHoldInfoKey();
            key.setSiteName(packingGroupName[0]);
            key.setProductPackingName(packingGroupName[1]);
            key.setReasonCode(eventInfo.getReasonCode());
            infoKeyList.add(key);
        }
        // The keys are deleted in one batch before any count is taken, so the counts see the state
        // after removal.
        ProductPackingServiceProxy.getProductPackingMultiHoldInfoService().delete(infoKeyList);
        //2. sql get multihold count
        int[] onholdCount = new int[packingGroupNameList.size()];
        for(int i = 0; i<packingGroupNameList.size(); i++){
            String query = "SELECT COUNT(*) FROM ProductPackingMultiHoldInfo WHERE siteName= ? and productPackingName=?";
            // Unlike the single-group form, this count filters on both site and packing name.
            onholdCount[i] = IDMFrameServiceProxy.getSqlTemplate().queryForInt(query, new Object[] {packingGroupNameList.get(i)[0], packingGroupNameList.get(i)[1]});
        }
        return onholdCount;
    }
}
