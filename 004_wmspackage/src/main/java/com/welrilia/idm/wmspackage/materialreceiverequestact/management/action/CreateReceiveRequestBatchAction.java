/*
 * Fills in new MaterialReceiveAct objects from CreateReceiveRequestBatchInfo and inserts them
 * through the injected service. Both forms take the key parts and the state from the info. Both
 * stamp the creation time and the receive time with the same event time. The single form writes
 * onto the existing key, while the array form replaces each key and inserts all records in one
 * call.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.MaterialReceiveRequestActService;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.CreateReceiveRequestBatchInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CreateReceiveRequestBatchAction extends
        CommonAction<MaterialReceiveActKey, MaterialReceiveAct, HistoryDataInfo, CreateReceiveRequestBatchInfo> {

    @Autowired
    private MaterialReceiveRequestActService receiveRequestBatchService;

    /**
     * newData must already hold a non-null key, because its parts are set in place rather than
     * replaced.
     */
    public void create(MaterialReceiveAct oldData, MaterialReceiveAct newData,
            EventInfo eventInfo, CreateReceiveRequestBatchInfo transitionInfo,
            HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {
        
        newData.getKey().setSiteName(transitionInfo.getSiteName());
        newData.getKey().setReceiveRequestName(transitionInfo.getReceiveRequestName());
        newData.getKey().setReceiveactNO(transitionInfo.getReceiveactNO());
        newData.setReceiveActState(transitionInfo.getReceiveActState());
        // Creation and receive time get the identical event time, so a freshly created act shows
        // no gap between the two.
        newData.setCreateTime(eventInfo.getEventTime());
        newData.setReceiveTime(eventInfo.getEventTime());
        // The row is written here, inside the action, rather than being left to the caller.
        receiveRequestBatchService.insert(newData);

    }


    public void create(MaterialReceiveAct[] oldDataArray, MaterialReceiveAct[] newDataArray,
            EventInfo eventInfo, CreateReceiveRequestBatchInfo[] transitionInfoArray,
            HashMap<String, ValidationFormat> validationList)
            throws DuplicateNameSignal, FrameworkErrorSignal {
        // transitionInfoArray is read at the same index, so it must be in the same order and at
        // least as long as newDataArray. An empty newDataArray skips the loop but still reaches
        // the insert below.
        for(int i=0;i<newDataArray.length;i++){
            
            newDataArray[i].setKey(new MaterialReceiveActKey(
                    transitionInfoArray[i].getSiteName(),
                    transitionInfoArray[i].getReceiveRequestName(),
                    transitionInfoArray[i].getReceiveactNO()));
            newDataArray[i].setReceiveActState(transitionInfoArray[i].getReceiveActState());
            newDataArray[i].setCreateTime(eventInfo.getEventTime());
            newDataArray[i].setReceiveTime(eventInfo.getEventTime());
            
        }

        // All records go to the service in one insert call after the loop, so nothing is inserted
        // until every element has been filled.
        receiveRequestBatchService.insert(newDataArray);
    }

}
