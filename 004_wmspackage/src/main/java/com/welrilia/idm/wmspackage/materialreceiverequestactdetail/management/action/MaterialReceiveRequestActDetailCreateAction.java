/*
 * Creates receive act detail records. Each form builds the record key from the transition info,
 * copies the receive quantity and packing flag onto the new record, and then inserts it through
 * the injected detail service. The array form does the same for each index and finishes with one
 * insert of the whole array.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.MaterialReceiveRequestActDetailService;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.CreateActDetailInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialReceiveRequestActDetailCreateAction extends CommonAction<MaterialReceiveActDetailKey, MaterialReceiveActDetail, HistoryDataInfo, CreateActDetailInfo> {

    /**
     * Injected by Spring, so it is null in instances made outside the container.
     */
    @Autowired
    private MaterialReceiveRequestActDetailService materialReceiveRequestActDetailService;

    public void create(MaterialReceiveActDetail oldMaterialProcessGroupData, MaterialReceiveActDetail newMaterialData, EventInfo eventInfo, CreateActDetailInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // The key's five parts come in the constructor's order: site name, receive request name,
        // act number, request detail name, make date; swapping two String parts would still
        // compile.
        newMaterialData.setKey(new MaterialReceiveActDetailKey(transitionInfo.getSiteName(), transitionInfo.getReceiveRequestName(), transitionInfo.getReceiveActNO(), transitionInfo.getReceiveRequestDetailName(), transitionInfo.getMakeDate()));
        newMaterialData.setReceiveQuantity(transitionInfo.getReceiveQuantity());
        // Only quantity and packing flag are copied; any other fields keep what the incoming new
        // record already held.
        newMaterialData.setCreatePackingFlag(transitionInfo.getCreatePackingFlag());

        // Insert comes last so the stored record already has its key and copied values.
        materialReceiveRequestActDetailService.insert(newMaterialData);
    }

    public void create(MaterialReceiveActDetail[] oldDataArray, MaterialReceiveActDetail[] newDataArray, EventInfo eventInfo, CreateActDetailInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
        // Index i of transitionInfoArray feeds newDataArray[i], so the info array must be at least
        // as long as the record array.
        for (int i = 0; i < newDataArray.length; i++) {
            newDataArray[i].setKey(new MaterialReceiveActDetailKey(transitionInfoArray[i].getSiteName(), transitionInfoArray[i].getReceiveRequestName(), transitionInfoArray[i].getReceiveActNO(), transitionInfoArray[i].getReceiveRequestDetailName(), transitionInfoArray[i].getMakeDate()));
            newDataArray[i].setReceiveQuantity(transitionInfoArray[i].getReceiveQuantity());
            newDataArray[i].setCreatePackingFlag(transitionInfoArray[i].getCreatePackingFlag());
        }

        // A single insert runs after every element is filled, so no record is stored before the
        // whole array has its keys.
        materialReceiveRequestActDetailService.insert(newDataArray);
    }
}
