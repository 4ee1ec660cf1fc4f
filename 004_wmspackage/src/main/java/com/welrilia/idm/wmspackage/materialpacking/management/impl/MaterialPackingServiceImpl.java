/*
 * Exposes the material packing actions as a Spring service and hands each one to an
 * ActionProcessor created for that action's info type. An action can take up to three shapes: one
 * key with doWork, parallel key and info arrays with doWorkForBatch, or many keys sharing one info
 * with doWorkAtOnce. List arguments are first copied into typed arrays in list order. Every
 * processor is built with this service as its argument, and every call passes a string equal to
 * the calling method's name. Reads go through the inherited select, and the super-packing lookup
 * turns a not-found result into an empty list.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.CreateInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignDurableInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignMaterialsInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignProcessGroupInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignShipRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignSuperPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignDurableInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignMaterialsInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignProcessGroupInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignShipRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignSuperPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDecreaseQuantityInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingIncreaseQuantityInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeCompletedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeEmptiedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeNotStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakePreStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeReadyToStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeReleasedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeScrappedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnPreStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnReadyToStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnScrappedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnStockOutInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeUnStockedInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingSetLocationInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.RemoveInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.SetEventInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "materialPackingService")
public class MaterialPackingServiceImpl extends CommonServiceDAO<MaterialPackingKey, MaterialPacking> implements MaterialPackingService {
    //~ Instance fields
    // ===============================================================
    private ActionProcessor<MaterialPackingKey, MaterialPacking, CreateInfo> createActionProcessor = new ActionProcessor<>(this);

    /**
     * Each processor field is initialized while this object is constructed, with this service
     * passed in, so all of them are ready before any action method runs. The third type argument
     * fixes which info class its calls accept. An action with a new info type therefore needs a
     * field of its own rather than reusing one of these.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, RemoveInfo> removeActionProcessor = new ActionProcessor<>(this);

    /**
     * Backs all three setEvent overloads: a single key, a key list paired with an info list, and a
     * key list sharing one SetEventInfo.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, SetEventInfo> setEventActionProcessor = new ActionProcessor<>(this);

    /**
     * This on-hold processor and the next one each serve a single-key call and a shared-info list
     * call, never a per-key info batch.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeOnHoldInfo> materialPackingMakeOnHoldActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeNotOnHoldInfo> materialPackingMakeNotOnHoldActionProcessor = new ActionProcessor<>(this);

    /**
     * Like the setEvent field, this processor backs a single-key call, an index-paired batch and a
     * shared-info batch.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingSetLocationInfo> materialPackingSetLocationActionProcessor = new ActionProcessor<>(this);

    /**
     * The durable assign processor also serves all three shapes, while its deassign partner on the
     * next field serves only the single-key and shared-info shapes.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignDurableInfo> materialPackingAssignDurableActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignDurableInfo> materialPackingDeassignDurableActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeReleasedInfo> materialPackingMakeReleasedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeScrappedInfo> materialPackingMakeScrappedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeUnScrappedInfo> materialPackingMakeUnScrappedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeEmptiedInfo> materialPackingMakeEmptiedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeCompletedInfo> materialPackingMakeCompletedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeUnCompletedInfo> materialPackingMakeUnCompletedActionProcessor = new ActionProcessor<>(this);

    /**
     * The two quantity processors, this one and the next, are reached only through a single-key
     * call and an index-paired batch, so every key in a batch may bring its own info. Neither
     * offers a shared-info form.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingIncreaseQuantityInfo> materialPackingIncreaseQuantityActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDecreaseQuantityInfo> materialPackingDecreaseQuantityActionProcessor = new ActionProcessor<>(this);

    /**
     * The stocking processors from here through the stock-out pair each serve one single-key call
     * and one shared-info list call.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeNotStockedInfo> materialPackingMakeNotStockedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakePreStockedInfo> materialPackingMakePreStockedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeUnPreStockedInfo> materialPackingMakeUnPreStockedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeStockedInfo> materialPackingMakeStockedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeUnStockedInfo> materialPackingMakeUnStockedActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeReadyToStockOutInfo> materialPackingMakeReadyToStockOutActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeUnReadyToStockOutInfo> materialPackingMakeUnReadyToStockOutActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeStockOutInfo> materialPackingMakeStockOutActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingMakeUnStockOutInfo> materialPackingMakeUnStockOutActionProcessor = new ActionProcessor<>(this);

    /**
     * The super packing pair works like the stocking fields above: a single key, or one shared
     * info across a key list.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignSuperPackingInfo> materialPackingAssignSuperPackingActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignSuperPackingInfo> materialPackingDeassignSuperPackingActionProcessor = new ActionProcessor<>(this);

    /**
     * The two materials processors are used only by single-key calls; this class has no list form
     * for them.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignMaterialsInfo> materialPackingAssignMaterialsActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignMaterialsInfo> materialPackingDeassignMaterialsActionProcessor = new ActionProcessor<>(this);

    /**
     * From here to the last field, each processor is reached only through doWorkAtOnce with a key
     * list and one shared info. None of them has a single-key method in this class.
     */
    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignShipRequestInfo> materialPackingAssignShipRequestActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignShipRequestInfo> materialPackingDeassignShipRequestActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignProcessGroupInfo> materialPackingAssignProcessGroupActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignProcessGroupInfo> materialPackingDeassignProcessGroupActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignReceiveRequestInfo> materialPackingAssignReceiveRequestActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignReceiveRequestInfo> materialPackingDeassignReceiveRequestActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingAssignReceiveRequestActInfo> materialPackingAssignReceiveRequestActActionProcessor = new ActionProcessor<>(this);

    private ActionProcessor<MaterialPackingKey, MaterialPacking, MaterialPackingDeassignReceiveRequestActInfo> materialPackingDeassignReceiveRequestActActionProcessor = new ActionProcessor<>(this);

    //~ Methods
    // ================================================================

    /**
     * @param eventInfo
     * @param createInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking create(EventInfo eventInfo, CreateInfo createInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The key is derived from the create info itself, site name plus packing name, so the
        // caller passes no separate key. A null createInfo throws NullPointerException here,
        // before the processor is reached.
        return createActionProcessor.doWork(new MaterialPackingKey(createInfo.getSiteName(), createInfo.getMaterialPackingName()), eventInfo, createInfo, "create");
    }

    /**
     * @param eventInfo
     * @param createInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] create(EventInfo eventInfo, List<CreateInfo> createInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The key array has exactly one slot per create info, so index i of keyList and of
        // createInfoArray describe the same packing. For infos for packings A and B, keyList
        // becomes [key(A), key(B)].
        MaterialPackingKey[] keyList = new MaterialPackingKey[createInfoList.size()];

        // An empty list skips this loop and produces two zero-length arrays, which are still
        // handed to the processor.
        for (int i = 0; i < createInfoList.size(); i++) {
            keyList[i] = new MaterialPackingKey(createInfoList.get(i).getSiteName(), createInfoList.get(i).getMaterialPackingName());
        }

        // Because this array already has the list's length, toArray fills it in list order and
        // returns it. Reassigning the result keeps the line correct even if a new array were
        // returned.
        CreateInfo[] createInfoArray = new CreateInfo[createInfoList.size()];
        createInfoArray = createInfoList.toArray(createInfoArray);

        // doWorkForBatch gets the keys and infos as parallel arrays built from the same list, so
        // their order cannot drift apart here. The processor's array is returned unchanged.
        MaterialPacking[] dataInfoArray = createActionProcessor.doWorkForBatch(keyList, eventInfo, createInfoArray, "create");

        return dataInfoArray;
    }

    /**
     * @param key
     * @param eventInfo
     * @param removeInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking remove(MaterialPackingKey key, EventInfo eventInfo, RemoveInfo removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // No signal is caught in this class's action methods. NotFoundSignal, DuplicateNameSignal
        // and FrameworkErrorSignal raised by the processor reach the caller directly.
        return removeActionProcessor.doWork(key, eventInfo, removeInfo, "remove");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param removeInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] remove(List<MaterialPackingKey> keyList, EventInfo eventInfo, List<RemoveInfo> removeInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Sizing the target to keyList.size() lets toArray copy into this array in list order. A
        // null keyList throws NullPointerException here, before any work starts.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The info list is copied separately, also in list order. A caller who wants key i handled
        // with info i must put them at the same index of the two lists.
        RemoveInfo[] removeInfoArray = new RemoveInfo[removeInfoList.size()];
        removeInfoArray = removeInfoList.toArray(removeInfoArray);

        // The per-key info array is what separates this batch from the shared-info calls further
        // down, which pass a single info object instead.
        MaterialPacking[] dataInfoArray = removeActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray, "remove");

        return dataInfoArray;
    }

    /**
     * @param key
     * @param eventInfo
     * @param setEventInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking setEvent(MaterialPackingKey key, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of setEvent; the two list overloads below either pair infos to keys by
        // index or share one info.
        return setEventActionProcessor.doWork(key, eventInfo, setEventInfo, "setEvent");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param setEventInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] setEvent(List<MaterialPackingKey> keyList, EventInfo eventInfo, List<SetEventInfo> setEventInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Paired form, in which each key may have its own SetEventInfo. For keys [K1, K2] and
        // infos [E1, E2], keyArray is {K1, K2} and setEventInfoArray is {E1, E2}.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        SetEventInfo[] setEventInfoArray = new SetEventInfo[setEventInfoList.size()];
        // The copy goes into the presized array in list order, as for the keys, so index alignment
        // with keyArray holds.
        setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);

        // The batch result is handed back exactly as the processor returns it.
        MaterialPacking[] dataInfoArray = setEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray, "setEvent");

        return dataInfoArray;
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param setEventInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] setEvent(List<MaterialPackingKey> keyList, EventInfo eventInfo, SetEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Only the key list becomes an array here. The single setEventInfo goes to the processor
        // as is, in one call that covers every key.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The returned array itself must be a MaterialPacking[]: an Object[] holding only
        // MaterialPacking objects would still throw ClassCastException here.
        return setEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo, "setEvent");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeOnHoldInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeOnHold(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key on-hold call; its result is the one MaterialPacking the processor returns.
        return materialPackingMakeOnHoldActionProcessor.doWork(key, eventInfo, makeOnHoldInfo, "makeOnHold");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeOnHoldInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeOnHold(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo makeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // A typed target array makes toArray yield a MaterialPackingKey[] rather than an Object[],
        // which is the array type handed to doWorkAtOnce throughout this class.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // One processor call covers the whole array. A list of three keys means one doWorkAtOnce
        // call with a three-element array, not three doWork calls.
        return materialPackingMakeOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeOnHoldInfo, "makeOnHold");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeNotOnHoldInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeNotOnHold(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key counterpart of the list form below, using its own processor and the action
        // name makeNotOnHold.
        return materialPackingMakeNotOnHoldActionProcessor.doWork(key, eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeNotOnHoldInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeNotOnHold(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeNotOnHoldInfo makeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // One makeNotOnHoldInfo is shared by every key, as in setEvent.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        // Since the array is sized from keyList.size(), a null list throws NullPointerException
        // before this copy or any processor call.
        keyArray = keyList.toArray(keyArray);

        // The whole key array goes to the processor in a single call, and that call's array is the
        // method's result.
        return materialPackingMakeNotOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotOnHoldInfo, "makeNotOnHold");
    }

    /**
     * @param key
     * @param eventInfo
     * @param setLocationInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking setLocation(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingSetLocationInfo setLocationInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of setLocation; the per-key and shared-info batches below use this same
        // processor.
        return materialPackingSetLocationActionProcessor.doWork(key, eventInfo, setLocationInfo, "setLocation");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param setLocationInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] setLocation(List<MaterialPackingKey> keyList, EventInfo eventInfo, List<MaterialPackingSetLocationInfo> setLocationInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // For example, keys [K1, K2] with infos [L1, L2] arrive as keyArray {K1, K2} and
        // setLocationInfoArray {L1, L2}, aligned by index.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        MaterialPackingSetLocationInfo[] setLocationInfoArray = new MaterialPackingSetLocationInfo[setLocationInfoList.size()];
        // Same list-order copy for the infos; a null element in the list stays null at its index.
        setLocationInfoArray = setLocationInfoList.toArray(setLocationInfoArray);

        // doWorkForBatch is used here because each key brings its own location info, whereas the
        // overload below shares one info through doWorkAtOnce.
        MaterialPacking[] materialPackins = materialPackingSetLocationActionProcessor.doWorkForBatch(keyArray, eventInfo, setLocationInfoArray, "setLocation");

        return materialPackins;
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param setLocationInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] setLocation(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingSetLocationInfo setLocationInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Shared-info form: every listed key is handed the same setLocationInfo, in one processor
        // call.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingSetLocationActionProcessor.doWorkAtOnce(keyArray, eventInfo, setLocationInfo, "setLocation");
    }

    /**
     * @param key
     * @param eventInfo
     * @param assignDurableInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking assignDurable(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingAssignDurableInfo assignDurableInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of assignDurable, served by the same processor as both list overloads
        // below.
        return materialPackingAssignDurableActionProcessor.doWork(key, eventInfo, assignDurableInfo, "assignDurable");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param assignDurableInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] assignDurable(List<MaterialPackingKey> keyList, EventInfo eventInfo, List<MaterialPackingAssignDurableInfo> assignDurableInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // An empty keyList yields a zero-length keyArray, which is still passed on to
        // doWorkForBatch.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // Infos are copied in list order, so assignDurableInfoArray[i] sits beside keyArray[i].
        MaterialPackingAssignDurableInfo[] assignDurableInfoArray = new MaterialPackingAssignDurableInfo[assignDurableInfoList.size()];
        assignDurableInfoArray = assignDurableInfoList.toArray(assignDurableInfoArray);

        // The per-key batch result comes back as the processor's array, with no further handling
        // here.
        MaterialPacking[] materialPackins = materialPackingAssignDurableActionProcessor.doWorkForBatch(keyArray, eventInfo, assignDurableInfoArray, "assignDurable");

        return materialPackins;
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param assignDurableInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] assignDurable(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingAssignDurableInfo assignDurableInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Shared-info form: one assignDurableInfo serves every key in keyList.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // Same processor as the single-key and paired forms above, called once with the full key
        // array.
        return materialPackingAssignDurableActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignDurableInfo, "assignDurable");
    }

    /**
     * @param key
     * @param eventInfo
     * @param deassignDurableInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking deassignDurable(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingDeassignDurableInfo deassignDurableInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key deassignDurable. Unlike assignDurable, it has no index-paired batch in this
        // class, only the shared-info list overload below.
        return materialPackingDeassignDurableActionProcessor.doWork(key, eventInfo, deassignDurableInfo, "deassignDurable");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param deassignDurableInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] deassignDurable(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingDeassignDurableInfo deassignDurableInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Keys are copied in list order; deassignDurableInfo itself is not copied or split per
        // key.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // One doWorkAtOnce call handles the whole array with the single info.
        return materialPackingDeassignDurableActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignDurableInfo, "deassignDurable");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeReleasedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeReleased(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeReleasedInfo makeReleasedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // makeReleased has only this single-key form and a shared-info list form.
        return materialPackingMakeReleasedActionProcessor.doWork(key, eventInfo, makeReleasedInfo, "makeReleased");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeReleasedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeReleased(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeReleasedInfo makeReleasedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // A list of n keys becomes an n-element array. For n = 0 a zero-length array is still
        // passed on to the processor.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeReleasedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeReleasedInfo, "makeReleased");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeScrappedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeScrapped(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeScrappedInfo makeScrappedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key scrapping call with its own processor; makeUnScrapped below uses a separate
        // one.
        return materialPackingMakeScrappedActionProcessor.doWork(key, eventInfo, makeScrappedInfo, "makeScrapped");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeScrappedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeScrapped(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeScrappedInfo makeScrappedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The key list is copied in order; makeScrappedInfo is passed once for the whole array.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeScrappedInfo, "makeScrapped");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeUnScrappedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeUnScrapped(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form; the shared-info list form follows.
        return materialPackingMakeUnScrappedActionProcessor.doWork(key, eventInfo, makeUnScrappedInfo, "makeUnScrapped");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeUnScrappedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeUnScrapped(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeUnScrappedInfo makeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // A null keyList fails at keyList.size() with NullPointerException before anything is
        // copied.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeUnScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnScrappedInfo, "makeUnScrapped");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeEmptiedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeEmptied(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeEmptiedInfo makeEmptiedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeEmptied.
        return materialPackingMakeEmptiedActionProcessor.doWork(key, eventInfo, makeEmptiedInfo, "makeEmptied");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeEmptiedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeEmptied(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeEmptiedInfo makeEmptiedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The same makeEmptiedInfo object accompanies the entire key array in one call.
        return materialPackingMakeEmptiedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeEmptiedInfo, "makeEmptied");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeCompletedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeCompleted(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeCompleted; makeUnCompleted below has its own processor.
        return materialPackingMakeCompletedActionProcessor.doWork(key, eventInfo, makeCompletedInfo, "makeCompleted");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeCompletedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeCompleted(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeCompletedInfo makeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // List order of keyList is kept in keyArray, and makeCompletedInfo is not split per key.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeCompletedInfo, "makeCompleted");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeUnCompletedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeUnCompleted(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeUnCompleted.
        return materialPackingMakeUnCompletedActionProcessor.doWork(key, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeUnCompletedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeUnCompleted(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeUnCompletedInfo makeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // One processor call for the whole array; no per-key loop runs in this class.
        return materialPackingMakeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnCompletedInfo, "makeUnCompleted");
    }

    /**
     * @param key
     * @param eventInfo
     * @param increaseQuantityInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking increaseQuantity(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingIncreaseQuantityInfo increaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of increaseQuantity. The list form below pairs each key with its own
        // info rather than sharing one.
        return materialPackingIncreaseQuantityActionProcessor.doWork(key, eventInfo, increaseQuantityInfo, "increaseQuantity");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param increaseQuantityInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] increaseQuantity(List<MaterialPackingKey> keyList, EventInfo eventInfo, List<MaterialPackingIncreaseQuantityInfo> increaseQuantityInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // For keys [P1, P2] and infos [Q1, Q2], keyArray is {P1, P2} and increaseQuantityInfoArray
        // is {Q1, Q2}, so packings in one call can receive different info objects.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        MaterialPackingIncreaseQuantityInfo[] increaseQuantityInfoArray = new MaterialPackingIncreaseQuantityInfo[increaseQuantityInfoList.size()];
        increaseQuantityInfoArray = increaseQuantityInfoList.toArray(increaseQuantityInfoArray);

        // doWorkForBatch, not doWorkAtOnce, because there is one info per key.
        MaterialPacking[] materialPackins = materialPackingIncreaseQuantityActionProcessor.doWorkForBatch(keyArray, eventInfo, increaseQuantityInfoArray, "increaseQuantity");

        return materialPackins;
    }

    /**
     * @param key
     * @param eventInfo
     * @param decreaseQuantityInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking decreaseQuantity(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingDecreaseQuantityInfo decreaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of decreaseQuantity, the counterpart of increaseQuantity with its own
        // processor.
        return materialPackingDecreaseQuantityActionProcessor.doWork(key, eventInfo, decreaseQuantityInfo, "decreaseQuantity");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param decreaseQuantityInfoList
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] decreaseQuantity(List<MaterialPackingKey> keyList, EventInfo eventInfo, List<MaterialPackingDecreaseQuantityInfo> decreaseQuantityInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Keys and infos are copied in list order into index-aligned arrays, as in the increase
        // batch.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        MaterialPackingDecreaseQuantityInfo[] decreaseQuantityInfoArray = new MaterialPackingDecreaseQuantityInfo[decreaseQuantityInfoList.size()];
        decreaseQuantityInfoArray = decreaseQuantityInfoList.toArray(decreaseQuantityInfoArray);

        // The processor's array is returned without changes.
        MaterialPacking[] materialPackins = materialPackingDecreaseQuantityActionProcessor.doWorkForBatch(keyArray, eventInfo, decreaseQuantityInfoArray, "decreaseQuantity");

        return materialPackins;
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeNotStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeNotStocked(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeNotStockedInfo makeNotStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeNotStocked; like the other stocking actions it also has a
        // shared-info list form.
        return materialPackingMakeNotStockedActionProcessor.doWork(key, eventInfo, makeNotStockedInfo, "makeNotStocked");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeNotStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeNotStocked(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeNotStockedInfo makeNotStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The full key array and the one makeNotStockedInfo go to the processor together.
        return materialPackingMakeNotStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeNotStockedInfo, "makeNotStocked");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makePreStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makePreStocked(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakePreStockedInfo makePreStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makePreStocked; makeUnPreStocked below uses a separate processor.
        return materialPackingMakePreStockedActionProcessor.doWork(key, eventInfo, makePreStockedInfo, "makePreStocked");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makePreStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makePreStocked(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakePreStockedInfo makePreStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Keys are copied in list order; an empty list still produces a call with a zero-length
        // array.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakePreStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makePreStockedInfo, "makePreStocked");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeUnPreStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeUnPreStocked(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeUnPreStockedInfo makeUnPreStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeUnPreStocked.
        return materialPackingMakeUnPreStockedActionProcessor.doWork(key, eventInfo, makeUnPreStockedInfo, "makeUnPreStocked");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeUnPreStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeUnPreStocked(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeUnPreStockedInfo makeUnPreStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The whole key array is handled by one doWorkAtOnce call with the shared info.
        return materialPackingMakeUnPreStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnPreStockedInfo, "makeUnPreStocked");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeStocked(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeStockedInfo makeStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeStocked.
        return materialPackingMakeStockedActionProcessor.doWork(key, eventInfo, makeStockedInfo, "makeStocked");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeStocked(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeStockedInfo makeStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // A null keyList throws NullPointerException at keyList.size(), so no processor call
        // happens for it.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeStockedInfo, "makeStocked");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeUnStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeUnStocked(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeUnStocked, with a processor separate from makeStocked's.
        return materialPackingMakeUnStockedActionProcessor.doWork(key, eventInfo, makeUnStockedInfo, "makeUnStocked");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeUnStockedInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeUnStocked(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeUnStockedInfo makeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The one makeUnStockedInfo travels with the full key array in a single call.
        return materialPackingMakeUnStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnStockedInfo, "makeUnStocked");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeReadyToStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeReadyToStockOut(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeReadyToStockOutInfo makeReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeReadyToStockOut.
        return materialPackingMakeReadyToStockOutActionProcessor.doWork(key, eventInfo, makeReadyToStockOutInfo, "makeReadyToStockOut");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeReadyToStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeReadyToStockOut(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeReadyToStockOutInfo makeReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // List order is preserved, so keyArray[0] is the first key in keyList.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeReadyToStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeReadyToStockOutInfo, "makeReadyToStockOut");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeUnReadyToStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeUnReadyToStockOut(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeUnReadyToStockOutInfo makeUnReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeUnReadyToStockOut, the counterpart of makeReadyToStockOut.
        return materialPackingMakeUnReadyToStockOutActionProcessor.doWork(key, eventInfo, makeUnReadyToStockOutInfo, "makeUnReadyToStockOut");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeUnReadyToStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeUnReadyToStockOut(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeUnReadyToStockOutInfo makeUnReadyToStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // One processor call covers every key in the array.
        return materialPackingMakeUnReadyToStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnReadyToStockOutInfo, "makeUnReadyToStockOut");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeStockOut(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeStockOutInfo makeStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeStockOut.
        return materialPackingMakeStockOutActionProcessor.doWork(key, eventInfo, makeStockOutInfo, "makeStockOut");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeStockOut(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeStockOutInfo makeStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The key list is copied into a presized typed array in list order.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingMakeStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeStockOutInfo, "makeStockOut");
    }

    /**
     * @param key
     * @param eventInfo
     * @param makeUnStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking makeUnStockOut(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingMakeUnStockOutInfo makeUnStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of makeUnStockOut, with its own processor and action name.
        return materialPackingMakeUnStockOutActionProcessor.doWork(key, eventInfo, makeUnStockOutInfo, "makeUnStockOut");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param makeUnStockOutInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] makeUnStockOut(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingMakeUnStockOutInfo makeUnStockOutInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // The shared makeUnStockOutInfo is passed once for the entire key array.
        return materialPackingMakeUnStockOutActionProcessor.doWorkAtOnce(keyArray, eventInfo, makeUnStockOutInfo, "makeUnStockOut");
    }

    /**
     * @param key
     * @param eventInfo
     * @param assignSuperPackingInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking assignSuperPacking(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingAssignSuperPackingInfo assignSuperPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of assignSuperPacking; the list form below shares one info.
        return materialPackingAssignSuperPackingActionProcessor.doWork(key, eventInfo, assignSuperPackingInfo, "assignSuperPacking");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param assignSuperPackingInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] assignSuperPacking(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingAssignSuperPackingInfo assignSuperPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Keys are copied in list order for the shared-info call that follows.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        return materialPackingAssignSuperPackingActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignSuperPackingInfo, "assignSuperPacking");
    }

    /**
     * @param key
     * @param eventInfo
     * @param deassignSuperPackingInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking deassignSuperPacking(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingDeassignSuperPackingInfo deassignSuperPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Single-key form of deassignSuperPacking, the counterpart of assignSuperPacking.
        return materialPackingDeassignSuperPackingActionProcessor.doWork(key, eventInfo, deassignSuperPackingInfo, "deassignSuperPacking");
    }

    /**
     * @param keyList
     * @param eventInfo
     * @param deassignSuperPackingInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] deassignSuperPacking(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingDeassignSuperPackingInfo deassignSuperPackingInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        MaterialPackingKey[] keyArray = new MaterialPackingKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);

        // One doWorkAtOnce call handles every key with deassignSuperPackingInfo.
        return materialPackingDeassignSuperPackingActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignSuperPackingInfo, "deassignSuperPacking");
    }

    /**
     * @param key
     * @param eventInfo
     * @param assignMaterialsInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking assignMaterials(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingAssignMaterialsInfo assignMaterialsInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // assignMaterials exists here only as a single-key call; there is no list overload in this
        // class.
        return materialPackingAssignMaterialsActionProcessor.doWork(key, eventInfo, assignMaterialsInfo, "assignMaterials");
    }

    /**
     * @param key
     * @param eventInfo
     * @param deassignMaterialsInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking deassignMaterials(MaterialPackingKey key, EventInfo eventInfo, MaterialPackingDeassignMaterialsInfo deassignMaterialsInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Counterpart of assignMaterials, also single-key only, with its own processor and action
        // name.
        return materialPackingDeassignMaterialsActionProcessor.doWork(key, eventInfo, deassignMaterialsInfo, "deassignMaterials");
    }

    /**
     * Narrows the inherited three-argument select to MaterialPacking, forwarding condition and
     * bindSet unchanged with MaterialPacking.class as the result type. NotFoundSignal is not
     * caught here, so a caller wanting an empty list instead must catch it, as the super-packing
     * lookup below does.
     */
    @Override
    public List<MaterialPacking> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal {
        return select(condition, bindSet, MaterialPacking.class);
    }

    /**
     * Selects the packings assigned to the given super MaterialPacking
     *
     * @param siteName
     * @param superMaterialPackingName
     *
     * @return the matching child packing's
     *
     * @throws NotFoundSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public List<MaterialPacking> allMaterialPackingsBySuperMaterialPacking(String siteName, String superMaterialPackingName) throws NotFoundSignal, FrameworkErrorSignal {
        // There are two bind values for the two ? marks in strWhere, in the same order: index 0
        // binds siteName and index 1 binds superMaterialPackingName. Swapping them would compare
        // each column against the other's value.
        Object[] bindSet = new Object[2];
        bindSet[0] = siteName;
        bindSet[1] = superMaterialPackingName;

        // The clause carries its own WHERE keyword and a leading space. Both values reach it only
        // through the bind markers, not by string concatenation.
        String strWhere = " WHERE siteName = ? and superMaterialPackingName = ?";

        try {
            // Only NotFoundSignal is caught and turned into an empty, modifiable ArrayList, so
            // callers can iterate the result without a not-found check. Other signals from select
            // still propagate.
            return select(strWhere, bindSet);
        } catch (NotFoundSignal e) {
            // an empty packing holds no sub packing
            return new ArrayList<MaterialPacking>();
        }
    }

    /**
     * (non-Javadoc)
     *
     * MaterialPacking Assign Ship Request
     *
     * @throws FrameworkErrorSignal
     * @throws DuplicateNameSignal
     * @throws NotFoundSignal
     * @see com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService#assignShipRequest(java.util.List,
     *      com.welrilia.idm.framework.data.EventInfo,
     *      com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignShipRequestInfo)
     */
    @Override
    public MaterialPacking[] assignShipRequest(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingAssignShipRequestInfo assignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The zero-length array tells toArray only the element type. For a non-empty list toArray
        // allocates a new MaterialPackingKey[] of exact size; for an empty list it returns this
        // same zero-length array. That is why the result must be reassigned.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // All keys go to the processor in one call with assignShipRequestInfo. Ship requests have
        // no single-key or per-key-info form in this class.
        return materialPackingAssignShipRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignShipRequestInfo,
                "assignShipRequest");
    }

    /**
     * (non-Javadoc)
     *
     * MaterialPacking Deassign Ship Request
     *
     * @param keyList
     * @param eventInfo
     *            EventComment, ...
     * @param deassignSetShipRequestInfo
     * @return the updated MaterialPacking array
     * @see com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService#deassignShipRequest(java.util.List,
     *      com.welrilia.idm.framework.data.EventInfo,
     *      com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignShipRequestInfo)
     */
    @Override
    public MaterialPacking[] deassignShipRequest(List<MaterialPackingKey> keyList, EventInfo eventInfo,
            MaterialPackingDeassignShipRequestInfo deassignSetShipRequestInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Same zero-length toArray idiom: a list of four keys yields a new four-element array.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // One deassignSetShipRequestInfo is applied to every key.
        return materialPackingDeassignShipRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo,
                deassignSetShipRequestInfo, "deassignShipRequest");
    }

    /**
     * (non-Javadoc)
     *
     * MaterialPacking Assign Process Group
     *
     * @throws FrameworkErrorSignal
     * @throws DuplicateNameSignal
     * @throws NotFoundSignal
     * @see com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService#assignMaterialProcessGroup(List,
     *com.welrilia.idm.framework.data.EventInfo,
     *MaterialPackingAssignProcessGroupInfo)
     */
    @Override
    public MaterialPacking[] assignMaterialProcessGroup(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingAssignProcessGroupInfo assignMaterialProcessGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Keys are copied with the zero-length array idiom, so the returned array always has
        // exactly keyList.size() elements.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // The action name passed is assignMaterialProcessGroup, matching this method's name rather
        // than the shorter AssignProcessGroup naming of the processor field.
        return materialPackingAssignProcessGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignMaterialProcessGroupInfo,
                "assignMaterialProcessGroup");
    }

    /**
     * (non-Javadoc)
     *
     * MaterialPacking Deassign Process Group
     *
     * @throws FrameworkErrorSignal
     * @throws DuplicateNameSignal
     * @throws NotFoundSignal
     * @see com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService#deassignMaterialProcessGroup(List,
     *com.welrilia.idm.framework.data.EventInfo,
     *MaterialPackingDeassignProcessGroupInfo)
     */
    @Override
    public MaterialPacking[] deassignMaterialProcessGroup(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingDeassignProcessGroupInfo deassignMaterialProcessGroupInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // An empty keyList returns the zero-length array itself, which is still passed to the
        // processor.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // As with assign, the action name follows the method name deassignMaterialProcessGroup,
        // not the processor field's naming.
        return materialPackingDeassignProcessGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignMaterialProcessGroupInfo,
                "deassignMaterialProcessGroup");
    }
    /**
     * MaterialPackingAssignReceiveRequest
     *
     * @param keyList
     * @param eventInfo
     * @param assignReceiveRequestInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] assignReceiveRequest(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingAssignReceiveRequestInfo assignReceiveRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Keys are copied in list order into a MaterialPackingKey[] sized by toArray.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // One processor call covers every key, with a single assignReceiveRequestInfo.
        return materialPackingAssignReceiveRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignReceiveRequestInfo,
                "assignReceiveRequest");
    }

    /**
     * MaterialPackingDeassignReceiveRequest
     *
     * @param keyList
     * @param eventInfo
     * @param deassignReceiveRequestInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] deassignReceiveRequest(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingDeassignReceiveRequestInfo deassignReceiveRequestInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // A null keyList throws NullPointerException at toArray, before the processor is reached.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // One doWorkAtOnce call with deassignReceiveRequestInfo handles the whole key array.
        return materialPackingDeassignReceiveRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignReceiveRequestInfo,
                "deassignReceiveRequest");
    }
    /**
     * MaterialPackingAssignReceiveRequestAct
     *
     * @param keyList
     * @param eventInfo
     * @param assignReceiveRequestActInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] assignReceiveRequestAct(List<MaterialPackingKey> keyList, EventInfo eventInfo, MaterialPackingAssignReceiveRequestActInfo assignReceiveRequestActInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // Same zero-length toArray idiom, which yields an exact-size array for a non-empty list.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // assignReceiveRequestActInfo goes to the processor once, together with the full key
        // array.
        return materialPackingAssignReceiveRequestActActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignReceiveRequestActInfo,
                "assignReceiveRequestAct");
    }

    /**
     * MaterialPackingDeassignReceiveRequestAct
     *
     * @param keyList
     * @param eventInfo
     * @param deassignReceiveRequestActInfo
     * @return
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @Override
    public MaterialPacking[] deassignReceiveRequestAct(List<MaterialPackingKey> keyList,
                                                       EventInfo eventInfo,
                                                       MaterialPackingDeassignReceiveRequestActInfo deassignReceiveRequestActInfo
    ) throws NotFoundSignal,
            DuplicateNameSignal,
            FrameworkErrorSignal {
        // Keys are copied with the zero-length array idiom. The result of the processor's single
        // call below is returned unchanged.
        MaterialPackingKey[] keyArray = new MaterialPackingKey[0];
        keyArray = keyList.toArray(keyArray);

        // deassignReceiveRequestActInfo is shared by every key.
        return materialPackingDeassignReceiveRequestActActionProcessor.doWorkAtOnce(keyArray,
                eventInfo,
                deassignReceiveRequestActInfo,
                "deassignReceiveRequestAct");
    }

}
