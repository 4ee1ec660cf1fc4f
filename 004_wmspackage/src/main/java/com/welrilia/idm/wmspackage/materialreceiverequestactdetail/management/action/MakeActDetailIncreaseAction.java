/*
 * Applies an increase to receive act detail records. Each form adds the info's receive quantity to
 * the new record's current quantity in place. Neither form makes an insert or update call of its
 * own or reads the old record, event info or validation list.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.ActDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * The bean name differs from the class name, so anything resolving this action by name needs this
 * exact string.
 */
@Component("MaterialReceiveActDetailIncreaseAction")
public class MakeActDetailIncreaseAction extends CommonAction<MaterialReceiveActDetailKey, MaterialReceiveActDetail, HistoryDataInfo, ActDetailIncreaseInfo> {

    public void increaseReceivedQuantity(MaterialReceiveActDetail oldMaterialData, MaterialReceiveActDetail newMaterialData, EventInfo eventInfo, ActDetailIncreaseInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        //Constant
        GenericServiceProxy.getConstantMap();
        // Adds to the value the new record already holds, so 10 plus 4 stores 14.
        newMaterialData.setReceiveQuantity(newMaterialData.getReceiveQuantity() + transitionInfo.getReceiveQuantity());

    }

    public void increaseReceivedQuantity(MaterialReceiveActDetail[] oldDataArray, MaterialReceiveActDetail[] newDataArray, EventInfo eventInfo, ActDetailIncreaseInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // Pairs records and infos by index; an info array shorter than newDataArray throws
        // ArrayIndexOutOfBoundsException partway through, after earlier records have already
        // changed.
        for (int i = 0; i < newDataArray.length; i++) {
            newDataArray[i].setReceiveQuantity(newDataArray[i].getReceiveQuantity() + transitionInfoArray[i].getReceiveQuantity());
        }
    }
}
