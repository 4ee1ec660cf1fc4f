/*
 * Deletes receive act detail records through the injected detail service. The single form deletes
 * one key, and the array form collects the keys and deletes them in one call. Neither form reads
 * the old record, event info, transition info or validation list.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.MaterialReceiveRequestActDetailService;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MaterialReceiveActDetailRemoveInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveActDetailRemoveAction extends CommonAction<MaterialReceiveActDetailKey, MaterialReceiveActDetail, HistoryDataInfo, MaterialReceiveActDetailRemoveInfo> {

    /**
     * Field injection means the service is null until Spring wires this component, so instances
     * built with new fail on remove.
     */
    @Autowired
    private MaterialReceiveRequestActDetailService materialReceiveRequestActDetailService;

    public void remove(MaterialReceiveActDetail oldData, MaterialReceiveActDetail newData, EventInfo eventInfo, MaterialReceiveActDetailRemoveInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // The key comes from the new record, and the old record is not compared against it.
        MaterialReceiveActDetailKey key = newData.getKey();
        materialReceiveRequestActDetailService.delete(key);
    }

    public void remove(MaterialReceiveActDetail[] oldDataArray, MaterialReceiveActDetail[] newDataArray, EventInfo eventInfo, MaterialReceiveActDetailRemoveInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // Sized from newDataArray, so keys keep the record order and an empty array leads to a
        // delete call with no keys.
        MaterialReceiveActDetailKey[] keyArray = new MaterialReceiveActDetailKey[newDataArray.length];
        for (int i = 0; i < newDataArray.length; i++) {
            keyArray[i] = newDataArray[i].getKey();
        }
        // One delete call covers the whole batch rather than one call per record.
        materialReceiveRequestActDetailService.delete(keyArray);
    }
}
