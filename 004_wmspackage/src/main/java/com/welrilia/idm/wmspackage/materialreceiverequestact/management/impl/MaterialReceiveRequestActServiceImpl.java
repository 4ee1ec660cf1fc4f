/*
 * Service bean for material receive acts that turns each public operation into a call on one
 * ActionProcessor per operation kind, each built around this DAO. Single-key methods pass one key,
 * the EventInfo, the operation's info object and the operation name to doWork. List methods first
 * copy their lists into arrays. Create, setEvent with an info list, and remove with an info list
 * call doWorkForBatch with one info per key. SetEvent with one info and the receive, unreceive and
 * cancel methods call doWorkAtOnce with a single info for every key. Each batch call receives one
 * shared EventInfo.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestact.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.MaterialReceiveRequestActService;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.CreateReceiveRequestBatchInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialReceiveActCancelInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialReceiveActInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.MaterialUnReceiveActInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.RemoveBatchInfo;
import com.welrilia.idm.wmspackage.materialreceiverequestact.management.info.SetEventInfo;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveAct;
import com.welrilia.idm.wmspackage.receiverequestbatch.management.data.MaterialReceiveActKey;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name materialReceiveRequestActService, and inherits its persistence
 * operations from CommonServiceDAO on the act key and record.
 */
@Service("materialReceiveRequestActService")
public class MaterialReceiveRequestActServiceImpl extends CommonServiceDAO<MaterialReceiveActKey,MaterialReceiveAct> implements MaterialReceiveRequestActService {


    /**
     * Each processor is created with this service as its argument, so it works on the same DAO
     * instance. Each is typed by the info class of one operation, which keeps a create info from
     * reaching the setEvent processor at compile time.
     */
    private ActionProcessor<MaterialReceiveActKey , MaterialReceiveAct, CreateReceiveRequestBatchInfo> createActionProcessor = new ActionProcessor<>(this);
    private ActionProcessor<MaterialReceiveActKey , MaterialReceiveAct, SetEventInfo> setEventActionProcessor = new ActionProcessor<>(this);
    private ActionProcessor<MaterialReceiveActKey , MaterialReceiveAct, RemoveBatchInfo> removeActionProcessor = new ActionProcessor<>(this);

    /**
     * These three processors serve the receive, unreceive and cancel operations. The public
     * methods hand each of them a single shared info object for list calls.
     */
    private ActionProcessor<MaterialReceiveActKey , MaterialReceiveAct, MaterialReceiveActInfo> makeReceiveActionProcessor = new ActionProcessor<>(this);
    private ActionProcessor<MaterialReceiveActKey , MaterialReceiveAct, MaterialUnReceiveActInfo> makeUnReceiveActionProcessor = new ActionProcessor<>(this);
    private ActionProcessor<MaterialReceiveActKey , MaterialReceiveAct, MaterialReceiveActCancelInfo> cancelActionProcessor = new ActionProcessor<>(this);


    @Override
    public MaterialReceiveAct create(MaterialReceiveActKey receiveRequestBatchKey, EventInfo eventInfo, CreateReceiveRequestBatchInfo receiveRequestBatchInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // The string "create" names the operation and matches the method name, as the other
        // operation strings here do.
        return createActionProcessor.doWork(receiveRequestBatchKey, eventInfo, receiveRequestBatchInfo, "create");
    }


    @Override
    public MaterialReceiveAct[] create(EventInfo eventInfo, List<CreateReceiveRequestBatchInfo> createInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // Keys are not supplied by the caller; each one is built from its own create info, so
        // keyList[i] always pairs with createInfoList.get(i). For example, three infos give three
        // keys at indexes 0 to 2.
        MaterialReceiveActKey[] keyList = new MaterialReceiveActKey[createInfoList.size()];
        for (int i = 0; i < createInfoList.size(); i++) {
            // The key is made from the info's site name, receive request name and receiveactNO, in
            // that order.
            keyList[i] = new MaterialReceiveActKey(createInfoList.get(i).getSiteName(),createInfoList.get(i).getReceiveRequestName(),createInfoList.get(i).getReceiveactNO());

        }

        CreateReceiveRequestBatchInfo[] createInfoArray = new CreateReceiveRequestBatchInfo[createInfoList.size()];
        // The array is pre-sized to the list size, so toArray fills it and returns it. An empty
        // list yields zero-length arrays for both keys and infos.
        createInfoArray = createInfoList.toArray(createInfoArray);
        return createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");
    }


    @Override
    public MaterialReceiveAct setEvent(MaterialReceiveActKey receiveRequestBatchKey, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // Same setEvent processor as the list overloads, called with one key.
        return setEventActionProcessor.doWork(receiveRequestBatchKey, eventInfo, setEventInfo, "setEvent");
    }

    @Override
    public MaterialReceiveAct[] setEvent(List<MaterialReceiveActKey> keyList, EventInfo eventInfo, List<SetEventInfo> setEventInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // Passing a zero-length array makes toArray allocate a new array of the list's size, so
        // the presized form used elsewhere gives the same result. The key list and the info list
        // are converted separately.
        MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[0];
        keyArray = keyList.toArray(keyArray);
        SetEventInfo[] setEventInfoArray = new SetEventInfo[0];
        setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
        // doWorkForBatch receives one SetEventInfo per key position, unlike the next overload.
        return setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray, "setEvent");
    }


    @Override
    public MaterialReceiveAct[] setEvent(List<MaterialReceiveActKey> keyList, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Only the keys become an array here. The one SetEventInfo goes to doWorkAtOnce unchanged
        // and serves every key.
        MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
    }


    @Override
    public MaterialReceiveAct remove(MaterialReceiveActKey receiveRequestBatchKey, EventInfo eventInfo, RemoveBatchInfo removeBatchInfo) throws NotFoundSignal, FrameworkErrorSignal {

        // The single remove declares no DuplicateNameSignal, unlike its list overload.
        return removeActionProcessor.doWork(receiveRequestBatchKey, eventInfo, removeBatchInfo, "remove");
    }

    @Override
    public MaterialReceiveAct[] remove(List<MaterialReceiveActKey> keyList, EventInfo eventInfo, List<RemoveBatchInfo> removeBatchInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // Keys and remove infos are copied into presized arrays of their own list sizes before the
        // batch call.
        MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        RemoveBatchInfo[] removeInfoArray = new RemoveBatchInfo[removeBatchInfoList.size()];
        removeInfoArray = removeBatchInfoList.toArray(removeInfoArray);
        return removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");
    }


    @Override
    public MaterialReceiveAct makeReceived(MaterialReceiveActKey key, EventInfo eventInfo, MaterialReceiveActInfo materialReceiveActInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        return makeReceiveActionProcessor.doWork(key, eventInfo, materialReceiveActInfo, "makeReceived");
    }

    @Override
    public MaterialReceiveAct[] makeReceived(List<MaterialReceiveActKey> keyList, EventInfo eventInfo, MaterialReceiveActInfo materialReceiveActInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // One MaterialReceiveActInfo covers every key in the list, so all of them are marked
        // received with the same details.
        MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeReceiveActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialReceiveActInfo, "makeReceived");
    }

    @Override
    public MaterialReceiveAct makeUnReceived(MaterialReceiveActKey key, EventInfo eventInfo, MaterialUnReceiveActInfo materialUnReceiveActInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Uses its own processor typed on MaterialUnReceiveActInfo, separate from the receive
        // processor.
        return makeUnReceiveActionProcessor.doWork(key, eventInfo, materialUnReceiveActInfo, "makeUnReceived");
    }

    @Override
    public MaterialReceiveAct[] makeUnReceived(List<MaterialReceiveActKey> keyList, EventInfo eventInfo, MaterialUnReceiveActInfo materialUnReceiveActInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // One MaterialUnReceiveActInfo is shared by all keys, as in the received batch.
        MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeUnReceiveActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialUnReceiveActInfo, "makeUnReceived");
    }

    @Override
    public MaterialReceiveAct makeCanceled(MaterialReceiveActKey key, EventInfo eventInfo, MaterialReceiveActCancelInfo materialReceiveActCancelInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Cancel has its own processor typed on MaterialReceiveActCancelInfo.
        return cancelActionProcessor.doWork(key, eventInfo, materialReceiveActCancelInfo, "makeCanceled");
    }

    @Override
    public MaterialReceiveAct[] makeCanceled(List<MaterialReceiveActKey> keyList, EventInfo eventInfo, MaterialReceiveActCancelInfo materialReceiveActCancelInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        // The list becomes a key array, and the single cancel info goes to doWorkAtOnce for all of
        // them together.
        MaterialReceiveActKey[] keyArray = new MaterialReceiveActKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return cancelActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialReceiveActCancelInfo, "makeCanceled");
    }

}
