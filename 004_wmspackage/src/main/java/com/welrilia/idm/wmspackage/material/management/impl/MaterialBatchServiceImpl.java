/*
 * Serves create, remove, set-event and change-material-state requests for material batches. Each
 * call goes to one of four ActionProcessor instances, each tied to this engine and to one info
 * type. Every request names its action with a fixed string, and a single-record method passes the
 * same string as its list forms, so both reach the same action. The list methods come in two
 * kinds: doWorkForBatch takes an array of infos alongside the keys, while doWorkAtOnce takes one
 * shared info for the whole key array.
 */
package com.welrilia.idm.wmspackage.material.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.wmspackage.material.management.MaterialBatchService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatch;
import com.welrilia.idm.wmspackage.material.management.data.MaterialBatchKey;
import com.welrilia.idm.wmspackage.material.management.info.ChangeMaterialBatchMaterialStateInfo;
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialBatchInfo;
import com.welrilia.idm.wmspackage.material.management.info.RemoveMaterialBatchInfo;
import com.welrilia.idm.wmspackage.material.management.info.SetMaterialBatchEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("materialBatchService")
public class MaterialBatchServiceImpl extends
        OrmStandardEngine<MaterialBatchKey, MaterialBatch>
        implements
        MaterialBatchService {
    /**
     * Each processor is built during field initialization with this service as its engine, so one
     * instance of each serves every call on this bean. The four processors differ only in the info
     * type they accept.
     */
    private ActionProcessor<MaterialBatchKey, MaterialBatch, CreateMaterialBatchInfo> createActionProcessor = new ActionProcessor<MaterialBatchKey, MaterialBatch, CreateMaterialBatchInfo>(
            MaterialBatchServiceImpl.this);
    private ActionProcessor<MaterialBatchKey, MaterialBatch, RemoveMaterialBatchInfo> removeActionProcessor = new ActionProcessor<MaterialBatchKey, MaterialBatch, RemoveMaterialBatchInfo>(
            MaterialBatchServiceImpl.this);
    private ActionProcessor<MaterialBatchKey, MaterialBatch, SetMaterialBatchEventInfo> setEventActionProcessor = new ActionProcessor<MaterialBatchKey, MaterialBatch, SetMaterialBatchEventInfo>(
            MaterialBatchServiceImpl.this);
    private ActionProcessor<MaterialBatchKey, MaterialBatch, ChangeMaterialBatchMaterialStateInfo> changeMaterialStateActionProcessor = new ActionProcessor<MaterialBatchKey, MaterialBatch, ChangeMaterialBatchMaterialStateInfo>(
            MaterialBatchServiceImpl.this);

    @Override
    public MaterialBatch create(EventInfo eventInfo,
            CreateMaterialBatchInfo createInfo) throws NotFoundSignal,
            DuplicateNameSignal,
            FrameworkErrorSignal {
        // The key is built from the create info's site name and batch number, since a new batch
        // has no key for the caller to pass.
        return this.createActionProcessor
                .doWork(
                        new MaterialBatchKey(createInfo.getSiteName(),
                                createInfo.getMaterialBatchNo()), eventInfo,
                        createInfo, "createMaterialBatch");
    }

    @Override
    public MaterialBatch[] create(EventInfo eventInfo,
            List<CreateMaterialBatchInfo> createInfoList)
            throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        // Keys are filled in list order, so keys[i] comes from the info at index i. For three
        // infos both arrays hold three entries, and an empty list yields empty arrays.
        MaterialBatchKey[] materialBatchKeyArray = new MaterialBatchKey[createInfoList
                .size()];
        for (int i = 0; i < createInfoList.size(); i++) {
            materialBatchKeyArray[i] = new MaterialBatchKey();
            materialBatchKeyArray[i].setSiteName(createInfoList.get(i)
                    .getSiteName());
            materialBatchKeyArray[i].setMaterialBatchNo(createInfoList.get(i)
                    .getMaterialBatchNo());
        }
        CreateMaterialBatchInfo[] createBatchInfoArray = new CreateMaterialBatchInfo[0];
        // Passing a zero-length array makes toArray allocate a new CreateMaterialBatchInfo[] of
        // the list's size.
        createBatchInfoArray = createInfoList.toArray(createBatchInfoArray);
        return this.createActionProcessor.doWorkForBatch(
                materialBatchKeyArray, eventInfo, createBatchInfoArray,
                "createMaterialBatch");
    }

    /**
     * The caller supplies the key directly; nothing is derived from removeInfo.
     */
    @Override
    public MaterialBatch remove(MaterialBatchKey key, EventInfo eventInfo,
            RemoveMaterialBatchInfo removeInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        return this.removeActionProcessor.doWork(key, eventInfo, removeInfo,
                "removeMaterialBatch");
    }

    /**
     * Keys and infos come from two separate lists that are converted one by one. This method does
     * not compare their sizes, and a null list fails with a NullPointerException at toArray.
     */
    @Override
    public MaterialBatch[] remove(List<MaterialBatchKey> keyList,
            EventInfo eventInfo, List<RemoveMaterialBatchInfo> removeInfoList)
            throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        MaterialBatchKey[] materialBatchKeyArray = new MaterialBatchKey[0];
        materialBatchKeyArray = keyList.toArray(materialBatchKeyArray);
        RemoveMaterialBatchInfo[] removeBatchInfoArray = new RemoveMaterialBatchInfo[0];
        removeBatchInfoArray = removeInfoList.toArray(removeBatchInfoArray);
        return this.removeActionProcessor.doWorkForBatch(materialBatchKeyArray,
                eventInfo, removeBatchInfoArray, "removeMaterialBatch");
    }

    /**
     * Forwards the caller's key and info unchanged with the action name setMaterialBatchEvent.
     */
    @Override
    public MaterialBatch setEvent(MaterialBatchKey materialBatchKey,
            EventInfo eventInfo, SetMaterialBatchEventInfo setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return this.setEventActionProcessor.doWork(materialBatchKey, eventInfo,
                setEventInfo, "setMaterialBatchEvent");
    }

    /**
     * This overload passes an info array converted from the caller's list to doWorkForBatch, as
     * the create and remove list forms do.
     */
    @Override
    public MaterialBatch[] setEvent(List<MaterialBatchKey> materialBatchKeyList,
            EventInfo eventInfo,
            List<SetMaterialBatchEventInfo> setEventInfoList)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialBatchKey[] materialBatchKeyArray = new MaterialBatchKey[0];
        materialBatchKeyArray = materialBatchKeyList
                .toArray(materialBatchKeyArray);
        SetMaterialBatchEventInfo[] setBatchEventInfoArray = new SetMaterialBatchEventInfo[0];
        setBatchEventInfoArray = setEventInfoList
                .toArray(setBatchEventInfoArray);
        return this.setEventActionProcessor.doWorkForBatch(
                materialBatchKeyArray, eventInfo, setBatchEventInfoArray,
                "setMaterialBatchEvent");
    }

    /**
     * The same SetMaterialBatchEventInfo is passed once, with the whole key array, to
     * doWorkAtOnce, unlike the overload that takes a list of infos.
     */
    @Override
    public MaterialBatch[] setEvent(List<MaterialBatchKey> materialBatchKeyList,
            EventInfo eventInfo, SetMaterialBatchEventInfo setEventInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialBatchKey[] materialBatchKeyArray = new MaterialBatchKey[0];
        materialBatchKeyArray = materialBatchKeyList
                .toArray(materialBatchKeyArray);
        return this.setEventActionProcessor.doWorkAtOnce(materialBatchKeyArray,
                eventInfo, setEventInfo, "setMaterialBatchEvent");
    }

    /**
     * Uses the same action string as the list form below, so single-key and multi-key state
     * changes go through one action.
     */
    @Override
    public MaterialBatch changeMaterialState(MaterialBatchKey materialBatchKey,
            EventInfo eventInfo,
            ChangeMaterialBatchMaterialStateInfo changeMaterialStateInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return this.changeMaterialStateActionProcessor.doWork(
                materialBatchKey, eventInfo, changeMaterialStateInfo,
                "changeMaterialBatchMaterialState");
    }

    /**
     * State changes have only a shared-info list form: every key in the list is sent with one
     * ChangeMaterialBatchMaterialStateInfo through doWorkAtOnce.
     */
    @Override
    public MaterialBatch[] changeMaterialState(
            List<MaterialBatchKey> materialBatchKeyList, EventInfo eventInfo,
            ChangeMaterialBatchMaterialStateInfo changeMaterialStateInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialBatchKey[] materialBatchKeyArray = new MaterialBatchKey[0];
        materialBatchKeyArray = materialBatchKeyList
                .toArray(materialBatchKeyArray);
        return this.changeMaterialStateActionProcessor.doWorkAtOnce(
                materialBatchKeyArray, eventInfo, changeMaterialStateInfo,
                "changeMaterialBatchMaterialState");
    }
}
