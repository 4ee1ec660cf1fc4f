/*
 * Serves create, remove and set-event requests for material specs. Each call goes to one of three
 * ActionProcessor instances, each tied to this engine and accepting one info type. The single and
 * list forms of an operation pass the same action string. The list forms convert their inputs to
 * arrays: create and remove send an info array through doWorkForBatch, while set-event offers both
 * that form and a shared-info form through doWorkAtOnce.
 */
package com.welrilia.idm.wmspackage.material.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.OrmStandardEngine;
import com.welrilia.idm.wmspackage.material.management.MaterialSpecService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpec;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.material.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.material.management.info.SetSpecEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("materialSpecService")
public class MaterialSpecServiceImpl extends
        OrmStandardEngine<MaterialSpecKey, MaterialSpec>
        implements
        MaterialSpecService {
    /**
     * Built at field initialization with this service as its engine, so one instance per operation
     * serves every call on this bean.
     */
    private ActionProcessor<MaterialSpecKey, MaterialSpec, CreateSpecInfo> createActionProcessor = new ActionProcessor<MaterialSpecKey, MaterialSpec, CreateSpecInfo>(
            MaterialSpecServiceImpl.this);
    private ActionProcessor<MaterialSpecKey, MaterialSpec, RemoveSpecInfo> removeActionProcessor = new ActionProcessor<MaterialSpecKey, MaterialSpec, RemoveSpecInfo>(
            MaterialSpecServiceImpl.this);
    private ActionProcessor<MaterialSpecKey, MaterialSpec, SetSpecEventInfo> setEventActionProcessor = new ActionProcessor<MaterialSpecKey, MaterialSpec, SetSpecEventInfo>(
            MaterialSpecServiceImpl.this);

    @Override
    public MaterialSpec create(EventInfo createEventInfo,
            CreateSpecInfo createSpecInfo) throws NotFoundSignal,
            DuplicateNameSignal,
            FrameworkErrorSignal {
        // A new spec's key is assembled from the create info's site name and spec name, so callers
        // pass no key.
        return this.createActionProcessor.doWork(
                new MaterialSpecKey(createSpecInfo.getSiteName(),
                        createSpecInfo.getMaterialSpecName()), createEventInfo,
                createSpecInfo, "createSpec");
    }

    @Override
    public MaterialSpec[] create(EventInfo createEventInfo,
            List<CreateSpecInfo> createSpecInfoList) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        // Sized to the info list and filled in list order, so each key sits at the same index as
        // the info it came from. An empty list gives empty arrays.
        MaterialSpecKey[] materialSpecKeyArray = new MaterialSpecKey[createSpecInfoList
                .size()];
        for (int i = 0; i < createSpecInfoList.size(); i++) {
            materialSpecKeyArray[i] = new MaterialSpecKey();
            materialSpecKeyArray[i].setSiteName(createSpecInfoList.get(i)
                    .getSiteName());
            materialSpecKeyArray[i].setMaterialSpecName(createSpecInfoList
                    .get(i).getMaterialSpecName());
        }
        CreateSpecInfo[] createSpecInfoArray = new CreateSpecInfo[0];
        // toArray given a zero-length array returns a new CreateSpecInfo[] sized to the list.
        createSpecInfoArray = createSpecInfoList.toArray(createSpecInfoArray);

        return this.createActionProcessor.doWorkForBatch(
                materialSpecKeyArray, createEventInfo, createSpecInfoArray,
                "createSpec");
    }

    @Override
    public MaterialSpec remove(MaterialSpecKey materialSpecKey,
            EventInfo removeEventInfo, RemoveSpecInfo removeSpecInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Key and info come straight from the caller; nothing is derived from RemoveSpecInfo.
        return this.removeActionProcessor.doWork(materialSpecKey,
                removeEventInfo, removeSpecInfo, "removeSpec");
    }

    @Override
    public MaterialSpec[] remove(List<MaterialSpecKey> materialSpecKeyList,
            EventInfo removeEventInfo, List<RemoveSpecInfo> removeSpecInfoList)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {

        // The key list and the info list are converted separately, and their sizes are not
        // compared here. A null list throws a NullPointerException at toArray.
        MaterialSpecKey[] materialSpecKeyArray = new MaterialSpecKey[0];
        materialSpecKeyArray = materialSpecKeyList
                .toArray(materialSpecKeyArray);
        RemoveSpecInfo[] removeSpecInfoArray = new RemoveSpecInfo[0];
        removeSpecInfoArray = removeSpecInfoList
                .toArray(removeSpecInfoArray);
        return this.removeActionProcessor.doWorkForBatch(materialSpecKeyArray,
                removeEventInfo, removeSpecInfoArray, "removeSpec");
    }

    @Override
    public MaterialSpec setEvent(MaterialSpecKey materialSpecKey,
            EventInfo eventInfo, SetSpecEventInfo setSpecEventInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Forwards the caller's key and info with the setSpecEvent action name, the same string
        // both list forms use.
        return this.setEventActionProcessor.doWork(materialSpecKey, eventInfo,
                setSpecEventInfo, "setSpecEvent");
    }

    @Override
    public MaterialSpec[] setEvent(List<MaterialSpecKey> materialSpecKeyList,
            EventInfo eventInfo,
            List<SetSpecEventInfo> setSpecEventInfoList) throws NotFoundSignal,
            DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialSpecKey[] materialSpecKeyArray = new MaterialSpecKey[0];
        materialSpecKeyArray = materialSpecKeyList
                .toArray(materialSpecKeyArray);
        SetSpecEventInfo[] setSpecEventInfoArray = new SetSpecEventInfo[0];
        setSpecEventInfoArray = setSpecEventInfoList
                .toArray(setSpecEventInfoArray);
        // Passes the key array and an info array converted from the caller's list to
        // doWorkForBatch, as the create and remove list forms do.
        return this.setEventActionProcessor.doWorkForBatch(
                materialSpecKeyArray, eventInfo, setSpecEventInfoArray,
                "setSpecEvent");
    }

    @Override
    public MaterialSpec[] setEvent(List<MaterialSpecKey> materialSpecKeyList,
            EventInfo eventInfo, SetSpecEventInfo setSpecEventInfo)
            throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialSpecKey[] materialSpecKeyArray = new MaterialSpecKey[0];
        materialSpecKeyArray = materialSpecKeyList
                .toArray(materialSpecKeyArray);

        // One SetSpecEventInfo serves all keys: it is passed once, alongside the whole key array,
        // to doWorkAtOnce, so a list of five keys still carries a single info.
        return this.setEventActionProcessor.doWorkAtOnce(materialSpecKeyArray,
                eventInfo, setSpecEventInfo, "setSpecEvent");
    }
}
