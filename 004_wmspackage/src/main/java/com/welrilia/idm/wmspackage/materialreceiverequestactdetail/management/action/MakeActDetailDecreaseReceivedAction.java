/*
 * Applies a decrease to the receive quantity of receive act detail records. Each form subtracts
 * the info's receive quantity from the new record's current value and writes the result back.
 * Neither form reads the old record, event info or validation list.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MakeActDetailDecreaseReceivedInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Registered under a bean name that differs from the class name, so lookups by name must use this
 * string.
 */
@Component("MaterialReceiveActDetailDecreaseReceivedAction")
public class MakeActDetailDecreaseReceivedAction extends CommonAction<MaterialReceiveActDetailKey, MaterialReceiveActDetail, HistoryDataInfo, MakeActDetailDecreaseReceivedInfo> {

    public void decreaseReceivedQuantity(MaterialReceiveActDetail oldMaterialData, MaterialReceiveActDetail newMaterialData, EventInfo eventInfo, MakeActDetailDecreaseReceivedInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        //Constant
        GenericServiceProxy.getConstantMap();

        // Builds on the new record's value, so 10 minus 3 stores 7; nothing here bounds the
        // result, so 2 minus 5 stores -3.
        newMaterialData.setReceiveQuantity(newMaterialData.getReceiveQuantity() - transitionInfo.getReceiveQuantity());

    }

    public void decreaseReceivedQuantity(MaterialReceiveActDetail[] oldDataArray, MaterialReceiveActDetail[] newDataArray, EventInfo eventInfo, MakeActDetailDecreaseReceivedInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // The loop runs over newDataArray and reads transitionInfoArray at the same index, so the
        // info array must be at least as long or an ArrayIndexOutOfBoundsException follows.
        for (int i = 0; i < newDataArray.length; i++) {
            newDataArray[i].setReceiveQuantity(newDataArray[i].getReceiveQuantity() - transitionInfoArray[i].getReceiveQuantity());
        }
    }


}
