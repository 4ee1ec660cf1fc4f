/*
 * Declares the operations on receive act detail records, keyed by MaterialReceiveActDetailKey, on
 * top of the generic CommonService whose insert and delete the action classes call. Each operation
 * takes an EventInfo plus its own transition info type. Each comes as a single-record call and as
 * list calls that return arrays. Every method declares NotFoundSignal, DuplicateNameSignal and
 * FrameworkErrorSignal.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management;

import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonService;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.ActDetailIncreaseInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.CreateActDetailInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MakeActDetailDecreaseReceivedInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MaterialReceiveActDetailRemoveInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.MaterialReceiveActDetailSetEventInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.SetCreatePackingFlagInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.List;

/**
 * The two type arguments bind the inherited CommonService methods, such as insert and delete on
 * single records or arrays, to this key and entity type.
 */
public interface MaterialReceiveRequestActDetailService extends CommonService<MaterialReceiveActDetailKey, MaterialReceiveActDetail> {

    /**
     * Takes no key because the create action builds one from the info's site, request, act number,
     * request detail and make date values.
     */
    MaterialReceiveActDetail create(EventInfo eventInfo, CreateActDetailInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * One info per record to create; the create action pairs the i-th info with the i-th new
     * record.
     */
    MaterialReceiveActDetail[] create(EventInfo eventInfo, List<CreateActDetailInfo> transitionInfos) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail setEvent(MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo, MaterialReceiveActDetailSetEventInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Keys and infos travel in two separate lists, and the action classes here pair array entries
     * by index, so both lists need the same order.
     */
    MaterialReceiveActDetail[] setEvent(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, List<MaterialReceiveActDetailSetEventInfo> transitionInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Takes a single info for the whole key list instead of one per key; only setEvent and
     * setCreatePackingFlag offer this shared form.
     */
    MaterialReceiveActDetail[] setEvent(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, MaterialReceiveActDetailSetEventInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail remove(MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo, MaterialReceiveActDetailRemoveInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Remove has no shared-info form, so callers build one removal info per key.
     */
    MaterialReceiveActDetail[] remove(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, List<MaterialReceiveActDetailRemoveInfo> transitionInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail setCreatePackingFlag(MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo, SetCreatePackingFlagInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail[] setCreatePackingFlag(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, List<SetCreatePackingFlagInfo> transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail[] setCreatePackingFlag(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, SetCreatePackingFlagInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    /**
     * Increase and decrease take per-key infos only; the actions in this package with the same
     * method names and info types add or subtract each info's receive quantity from the record's
     * current value.
     */
    MaterialReceiveActDetail increaseReceivedQuantity(MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo, ActDetailIncreaseInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail[] increaseReceivedQuantity(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, List<ActDetailIncreaseInfo> transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail decreaseReceivedQuantity(MaterialReceiveActDetailKey materialReceiveActDetailKey, EventInfo eventInfo, MakeActDetailDecreaseReceivedInfo transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;

    MaterialReceiveActDetail[] decreaseReceivedQuantity(List<MaterialReceiveActDetailKey> materialReceiveActDetailKeyList, EventInfo eventInfo, List<MakeActDetailDecreaseReceivedInfo> transitionInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal;
}
