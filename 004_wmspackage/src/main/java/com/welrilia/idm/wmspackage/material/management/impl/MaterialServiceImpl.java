/*
 * Spring service bean that runs each material operation through its own ActionProcessor and
 * exposes the inherited query for Material rows. Every processor is built over this same object,
 * so the processors and the direct select calls share one service instance. Single-material
 * methods call doWork with a key, the caller's EventInfo, an operation-specific info object and a
 * fixed action name. List methods first turn their lists into arrays. They then call either
 * doWorkForBatch, which takes one info per key matched by index, or doWorkAtOnce, which takes a
 * single info for the whole key array. The packing lookup builds a parameterized WHERE clause and
 * turns a not-found result into an empty list.
 */
package com.welrilia.idm.wmspackage.material.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateMaterialInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignMaterialProcessGroupInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignPackingInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignShipRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignMaterialProcessGroupInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignPackingInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignShipRequestInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDecreaseQuantityInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialIncreaseQuantityInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeCompletedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeScrappedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeStockedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnCompletedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnScrappedInfo;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeUnStockedInfo;
import com.welrilia.idm.wmspackage.material.management.info.RemoveMaterialInfo;
import com.welrilia.idm.wmspackage.material.management.info.SetMaterialEventInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name materialService; the generic arguments of CommonServiceDAO tie
 * every inherited persistence call made here, including select and the processors' work, to
 * MaterialKey keys and Material rows.
 */
@Service("materialService")
public class MaterialServiceImpl extends CommonServiceDAO<MaterialKey, Material> implements MaterialService {

    /**
     * One processor per operation, each created in a field initializer with this service passed
     * in; the single and list forms of an operation use the same field, so a new operation needs a
     * new field here used by both of its forms.
     */
    private ActionProcessor<MaterialKey, Material, CreateMaterialInfo> createActionProcessor =
            new ActionProcessor<MaterialKey, Material, CreateMaterialInfo>(this);

    /**
     * Backs both remove forms, always with the action name removeMaterial; removal goes through
     * the processor like every other write in this class rather than through a direct inherited
     * call.
     */
    private ActionProcessor<MaterialKey, Material, RemoveMaterialInfo> removeActionProcessor =
            new ActionProcessor<MaterialKey, Material, RemoveMaterialInfo>(this);

    /**
     * Shared by all three setEvent overloads: the single-key form, the per-key list form and the
     * one-info-for-all list form, all under the action name setMaterialEvent.
     */
    private ActionProcessor<MaterialKey, Material, SetMaterialEventInfo> setEventActionProcessor =
            new ActionProcessor<MaterialKey, Material, SetMaterialEventInfo>(this);

    /**
     * The hold processors form a pair; each has its own instance and action name, makeOnHold or
     * makeNotOnHold, and neither method checks the current hold state before delegating.
     */
    private ActionProcessor<MaterialKey, Material, MaterialMakeOnHoldInfo> makeOnHoldActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeOnHoldInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialMakeNotOnHoldInfo> makeNotOnHoldActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeNotOnHoldInfo>(this);

    /**
     * The stocked, scrapped and completed processors each come with an opposite processor of the
     * same shape, and every one of their list forms hands one shared info to doWorkAtOnce.
     */
    private ActionProcessor<MaterialKey, Material, MaterialMakeStockedInfo> makeStockedActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeStockedInfo>(this);

    /**
     * Serves both makeUnStocked forms; the calls to it pass the action name makeUnStocked.
     */
    private ActionProcessor<MaterialKey, Material, MaterialMakeUnStockedInfo> makeUnStockedInfoActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeUnStockedInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialMakeScrappedInfo> makeScrappedActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeScrappedInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialMakeUnScrappedInfo> makeUnScrappedActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeUnScrappedInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialMakeCompletedInfo> makeCompletedActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeCompletedInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialMakeUnCompletedInfo> makeUnCompletedActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialMakeUnCompletedInfo>(this);

    /**
     * Unlike the make and assign processors, the two quantity processors receive one info per key
     * in their list forms, so each material in a batch can be given its own values.
     */
    private ActionProcessor<MaterialKey, Material, MaterialIncreaseQuantityInfo> increaseQuantityActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialIncreaseQuantityInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialDecreaseQuantityInfo> decreaseQuantityActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialDecreaseQuantityInfo>(this);

    /**
     * Assign and deassign processors come in pairs per target: packing, process group, ship
     * request, receive request and receive request act; every list form of these ten applies a
     * single shared info to all keys.
     */
    private ActionProcessor<MaterialKey, Material, MaterialAssignPackingInfo> assignPackingActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialAssignPackingInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialDeassignPackingInfo> deassignPackingActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialDeassignPackingInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialAssignMaterialProcessGroupInfo> assignMaterialProcessGroupActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialAssignMaterialProcessGroupInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialDeassignMaterialProcessGroupInfo> deassignMaterialProcessGroupActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialDeassignMaterialProcessGroupInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialAssignShipRequestInfo> assignShipRequestActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialAssignShipRequestInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialDeassignShipRequestInfo> deassignShipRequestActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialDeassignShipRequestInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialAssignReceiveRequestInfo> assignReceiveRequestActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialAssignReceiveRequestInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialDeassignReceiveRequestInfo> deassignReceiveRequestActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialDeassignReceiveRequestInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialAssignReceiveRequestActInfo> assignReceiveRequestActActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialAssignReceiveRequestActInfo>(this);

    private ActionProcessor<MaterialKey, Material, MaterialDeassignReceiveRequestActInfo> deassignReceiveRequestActActionProcessor =
            new ActionProcessor<MaterialKey, Material, MaterialDeassignReceiveRequestActInfo>(this);

    /**
     * The key is not passed in but derived from createInfo, using its site name and material name
     * in that constructor order.
     */
    @Override
    public Material create(EventInfo eventInfo, CreateMaterialInfo createInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        // A null createInfo throws NullPointerException at the getter calls, before the processor
        // is reached.
        return createActionProcessor.doWork(new MaterialKey(createInfo.getSiteName(), createInfo.getMaterialName()),
                eventInfo, createInfo, "createMaterial");
    }

    @Override
    public Material[] create(EventInfo eventInfo, List<CreateMaterialInfo> createInfoList) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {

        // Keys are built with the no-argument constructor and setters instead of the two-argument
        // constructor used by the single create; both take name and site from the info. Infos (S1,
        // M1) and (S1, M2) give keys S1/M1 at index 0 and S1/M2 at index 1.
        MaterialKey[] materialKeyArray = new MaterialKey[createInfoList.size()];
        for (int i = 0; i < createInfoList.size(); i++) {
            materialKeyArray[i] = new MaterialKey();
            materialKeyArray[i].setMaterialName(createInfoList.get(i).getMaterialName());
            materialKeyArray[i].setSiteName(createInfoList.get(i).getSiteName());
        }

        // A zero-length array makes List.toArray allocate a CreateMaterialInfo array of the list's
        // size, in list order, so index i here still matches the key built from the same info.
        CreateMaterialInfo[] createMaterialInfoArray = new CreateMaterialInfo[0];
        createMaterialInfoArray = createInfoList.toArray(createMaterialInfoArray);

        // Each key travels with the info it was derived from, because both arrays follow the order
        // of createInfoList.
        Material[] dataInfoArray =
                createActionProcessor.doWorkForBatch(materialKeyArray, eventInfo, createMaterialInfoArray,
                        "createMaterial");

        // The result is copied into a fresh array of exactly the input size. Extra elements from
        // the processor are dropped, a shorter result makes System.arraycopy throw
        // IndexOutOfBoundsException, and a null result throws NullPointerException.
        Material[] materialArray = new Material[createInfoList.size()];
        System.arraycopy(dataInfoArray, 0, materialArray, 0, createInfoList.size());
        return materialArray;
    }

    /**
     * Unlike create, the key is supplied by the caller and used as given; removeInfo is passed
     * alongside it unchanged.
     */
    @Override
    public Material remove(MaterialKey key, EventInfo eventInfo, RemoveMaterialInfo removeInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        return removeActionProcessor.doWork(key, eventInfo, removeInfo, "removeMaterial");
    }

    @Override
    public Material[] remove(List<MaterialKey> keyList, EventInfo eventInfo, List<RemoveMaterialInfo> removeInfoList)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // keyList and removeInfoList are converted separately and their lengths are never compared
        // here, so pairing by index depends on the caller giving both lists in matching order.
        MaterialKey[] materialKeyArray = new MaterialKey[0];
        materialKeyArray = keyList.toArray(materialKeyArray);
        RemoveMaterialInfo[] removeMaterialInfoArray = new RemoveMaterialInfo[0];
        removeMaterialInfoArray = removeInfoList.toArray(removeMaterialInfoArray);
        return removeActionProcessor.doWorkForBatch(materialKeyArray, eventInfo, removeMaterialInfoArray,
                "removeMaterial");
    }

    /**
     * Single-key form; the action name setMaterialEvent is the same one used by both list
     * overloads below.
     */
    @Override
    public Material setEvent(MaterialKey key, EventInfo eventInfo, SetMaterialEventInfo setMaterialEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {

        return setEventActionProcessor.doWork(key, eventInfo, setMaterialEventInfo, "setMaterialEvent");
    }

    /**
     * Per-key form: one SetMaterialEventInfo for each key, matched by list position and sent
     * through doWorkForBatch.
     */
    @Override
    public Material[] setEvent(List<MaterialKey> keyList, EventInfo eventInfo,
            List<SetMaterialEventInfo> setMaterialEventInfoList) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] materialKeyArray = new MaterialKey[0];
        materialKeyArray = keyList.toArray(materialKeyArray);
        SetMaterialEventInfo[] setMaterialEventInfoArray = new SetMaterialEventInfo[0];
        setMaterialEventInfoArray = setMaterialEventInfoList.toArray(setMaterialEventInfoArray);
        return setEventActionProcessor.doWorkForBatch(materialKeyArray, eventInfo, setMaterialEventInfoArray,
                "setMaterialEvent");
    }

    /**
     * Shared-info form: only one setMaterialEventInfo is sent with the whole key array through
     * doWorkAtOnce, instead of one info per key as in the overload above.
     */
    @Override
    public Material[] setEvent(List<MaterialKey> keyList, EventInfo eventInfo, SetMaterialEventInfo setMaterialEventInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The zero-length array lets toArray size the result to keyList; an empty list yields an
        // empty key array that is passed on as is.
        MaterialKey[] materialKeyArray = new MaterialKey[0];
        materialKeyArray = keyList.toArray(materialKeyArray);
        return setEventActionProcessor.doWorkAtOnce(materialKeyArray, eventInfo, setMaterialEventInfo,
                "setMaterialEvent");
    }

    /**
     * Single-key entry; its list counterpart below uses the same processor and the same action
     * name, so the two stay consistent only if both literals match.
     */
    @Override
    public Material makeOnHold(MaterialKey key, EventInfo eventInfo, MaterialMakeOnHoldInfo materialMakeOnHoldInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        return makeOnHoldActionProcessor.doWork(key, eventInfo, materialMakeOnHoldInfo, "makeOnHold");
    }

    @Override
    public Material[] makeOnHold(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeOnHoldInfo materialMakeOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // The array is presized to keyList.size(), so toArray fills this same array and returns
        // it; with a zero-length array the list would allocate its own, with the same contents.
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeOnHoldInfo, "makeOnHold");
    }

    /**
     * Reverse of makeOnHold, with its own processor and the action name makeNotOnHold; its list
     * form follows the same pattern.
     */
    @Override
    public Material makeNotOnHold(MaterialKey key, EventInfo eventInfo,
            MaterialMakeNotOnHoldInfo materialMakeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return makeNotOnHoldActionProcessor.doWork(key, eventInfo, materialMakeNotOnHoldInfo, "makeNotOnHold");
    }

    @Override
    public Material[] makeNotOnHold(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeNotOnHoldInfo materialMakeNotOnHoldInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Same conversion as the other shared-info list forms: keys in list order, one info for
        // all of them.
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeNotOnHoldActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeNotOnHoldInfo,
                "makeNotOnHold");
    }

    /**
     * Apart from the processor instance, the literal action name is the only value that tells
     * these otherwise identical make calls apart, so copying one method to add another means
     * changing both.
     */
    @Override
    public Material makeStocked(MaterialKey key, EventInfo eventInfo, MaterialMakeStockedInfo materialMakeStockedInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        return makeStockedActionProcessor.doWork(key, eventInfo, materialMakeStockedInfo, "makeStocked");
    }

    /**
     * List form: every listed key receives the same materialMakeStockedInfo through doWorkAtOnce.
     */
    @Override
    public Material[] makeStocked(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeStockedInfo materialMakeStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeStockedActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeStockedInfo, "makeStocked");
    }

    /**
     * Uses makeUnStockedInfoActionProcessor, the opposite of makeStocked, with the action name
     * makeUnStocked.
     */
    @Override
    public Material makeUnStocked(MaterialKey key, EventInfo eventInfo,
            MaterialMakeUnStockedInfo materialMakeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return makeUnStockedInfoActionProcessor.doWork(key, eventInfo, materialMakeUnStockedInfo, "makeUnStocked");
    }

    @Override
    public Material[] makeUnStocked(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeUnStockedInfo materialMakeUnStockedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeUnStockedInfoActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeUnStockedInfo,
                "makeUnStocked");
    }

    /**
     * Scrapping goes through doWork like any other state change; no checks run here before
     * delegation.
     */
    @Override
    public Material makeScrapped(MaterialKey key, EventInfo eventInfo,
            MaterialMakeScrappedInfo materialMakeScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return makeScrappedActionProcessor.doWork(key, eventInfo, materialMakeScrappedInfo, "makeScrapped");
    }

    /**
     * Shared-info list form; an empty keyList gives a zero-length array that reaches doWorkAtOnce
     * without a check here.
     */
    @Override
    public Material[] makeScrapped(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeScrappedInfo materialMakeScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeScrappedInfo, "makeScrapped");
    }

    /**
     * Opposite of makeScrapped, with its own processor and action name makeUnScrapped.
     */
    @Override
    public Material makeUnScrapped(MaterialKey key, EventInfo eventInfo,
            MaterialMakeUnScrappedInfo materialMakeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return makeUnScrappedActionProcessor.doWork(key, eventInfo, materialMakeUnScrappedInfo, "makeUnScrapped");
    }

    @Override
    public Material[] makeUnScrapped(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeUnScrappedInfo materialMakeUnScrappedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeUnScrappedActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeUnScrappedInfo,
                "makeUnScrapped");
    }

    /**
     * The completed pair follows the same single and shared-info list pattern as the hold, stocked
     * and scrapped pairs.
     */
    @Override
    public Material makeCompleted(MaterialKey key, EventInfo eventInfo,
            MaterialMakeCompletedInfo materialMakeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return makeCompletedActionProcessor.doWork(key, eventInfo, materialMakeCompletedInfo, "makeCompleted");
    }

    @Override
    public Material[] makeCompleted(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeCompletedInfo materialMakeCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeCompletedInfo,
                "makeCompleted");
    }

    /**
     * Opposite of makeCompleted; the single and list forms both pass the action name
     * makeUnCompleted.
     */
    @Override
    public Material makeUnCompleted(MaterialKey key, EventInfo eventInfo,
            MaterialMakeUnCompletedInfo materialMakeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return makeUnCompletedActionProcessor.doWork(key, eventInfo, materialMakeUnCompletedInfo, "makeUnCompleted");
    }

    @Override
    public Material[] makeUnCompleted(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialMakeUnCompletedInfo materialMakeUnCompletedInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return makeUnCompletedActionProcessor.doWorkAtOnce(keyArray, eventInfo, materialMakeUnCompletedInfo,
                "makeUnCompleted");
    }

    /**
     * Quantity changes use the same doWork path as the state changes; the amount and any limits
     * are carried by increaseQuantityInfo and are not checked here.
     */
    @Override
    public Material increaseQuantity(MaterialKey key, EventInfo eventInfo,
            MaterialIncreaseQuantityInfo increaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return increaseQuantityActionProcessor.doWork(key, eventInfo, increaseQuantityInfo, "increaseQuantity");
    }

    /**
     * List form with one MaterialIncreaseQuantityInfo per key, so keyList[i] is sent with
     * increaseQuantityInfoList[i].
     */
    @Override
    public Material[] increaseQuantity(List<MaterialKey> keyList, EventInfo eventInfo,
            List<MaterialIncreaseQuantityInfo> increaseQuantityInfoList) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Both lists go through zero-length arrays, so each resulting array has its own list's
        // length, and nothing here compares the two.
        MaterialKey[] materialKeyArray = new MaterialKey[0];
        materialKeyArray = keyList.toArray(materialKeyArray);
        MaterialIncreaseQuantityInfo[] increaseQuantityInfoArray = new MaterialIncreaseQuantityInfo[0];
        increaseQuantityInfoArray = increaseQuantityInfoList.toArray(increaseQuantityInfoArray);
        return increaseQuantityActionProcessor.doWorkForBatch(materialKeyArray, eventInfo, increaseQuantityInfoArray,
                "increaseQuantity");
    }

    /**
     * Mirror of increaseQuantity through its own processor and the action name decreaseQuantity.
     */
    @Override
    public Material decreaseQuantity(MaterialKey key, EventInfo eventInfo,
            MaterialDecreaseQuantityInfo decreaseQuantityInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return decreaseQuantityActionProcessor.doWork(key, eventInfo, decreaseQuantityInfo, "decreaseQuantity");
    }

    /**
     * Per-key batch form, paired by index like increaseQuantity; callers must keep both lists in
     * the same order.
     */
    @Override
    public Material[] decreaseQuantity(List<MaterialKey> keyList, EventInfo eventInfo,
            List<MaterialDecreaseQuantityInfo> decreaseQuantityInfoList) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] materialKeyArray = new MaterialKey[0];
        materialKeyArray = keyList.toArray(materialKeyArray);
        MaterialDecreaseQuantityInfo[] decreaseQuantityInfoArray = new MaterialDecreaseQuantityInfo[0];
        decreaseQuantityInfoArray = decreaseQuantityInfoList.toArray(decreaseQuantityInfoArray);
        return decreaseQuantityActionProcessor.doWorkForBatch(materialKeyArray, eventInfo, decreaseQuantityInfoArray,
                "decreaseQuantity");
    }

    /**
     * Single-key packing assignment; what the packing is comes from assignPackingInfo, which
     * passes through unchanged.
     */
    @Override
    public Material assignPacking(MaterialKey key, EventInfo eventInfo, MaterialAssignPackingInfo assignPackingInfo)
            throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        return assignPackingActionProcessor.doWork(key, eventInfo, assignPackingInfo, "assignPacking");
    }

    /**
     * Shared-info list form: every key is assigned using the same assignPackingInfo object.
     */
    @Override
    public Material[] assignPacking(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialAssignPackingInfo assignPackingInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return assignPackingActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignPackingInfo, "assignPacking");
    }

    /**
     * Opposite of assignPacking, with the action name deassignPacking; it uses the same delegation
     * pattern.
     */
    @Override
    public Material deassignPacking(MaterialKey key, EventInfo eventInfo,
            MaterialDeassignPackingInfo deassignPackingInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return deassignPackingActionProcessor.doWork(key, eventInfo, deassignPackingInfo, "deassignPacking");
    }

    @Override
    public Material[] deassignPacking(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialDeassignPackingInfo deassignPackingInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return deassignPackingActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignPackingInfo, "deassignPacking");
    }

    /**
     * Process group assignment follows the same pattern as packing assignment, with its own
     * processor and action name.
     */
    @Override
    public Material assignMaterialProcessGroup(MaterialKey key, EventInfo eventInfo,
            MaterialAssignMaterialProcessGroupInfo assignMaterialProcessGroupInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        return assignMaterialProcessGroupActionProcessor.doWork(key, eventInfo, assignMaterialProcessGroupInfo,
                "assignMaterialProcessGroup");
    }

    @Override
    public Material[] assignMaterialProcessGroup(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialAssignMaterialProcessGroupInfo assignMaterialProcessGroupInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        // Keys in list order; the single assignMaterialProcessGroupInfo is shared by all of them.
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return assignMaterialProcessGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo,
                assignMaterialProcessGroupInfo, "assignMaterialProcessGroup");
    }

    /**
     * Opposite of assignMaterialProcessGroup; the list form below sends one shared info for every
     * key.
     */
    @Override
    public Material deassignMaterialProcessGroup(MaterialKey key, EventInfo eventInfo,
            MaterialDeassignMaterialProcessGroupInfo deassignMaterialProcessGroupInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        return deassignMaterialProcessGroupActionProcessor.doWork(key, eventInfo, deassignMaterialProcessGroupInfo,
                "deassignMaterialProcessGroup");
    }

    @Override
    public Material[] deassignMaterialProcessGroup(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialDeassignMaterialProcessGroupInfo deassignMaterialProcessGroupInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return deassignMaterialProcessGroupActionProcessor.doWorkAtOnce(keyArray, eventInfo,
                deassignMaterialProcessGroupInfo, "deassignMaterialProcessGroup");
    }

    /**
     * Ship request assignment; single and list forms share the processor and the action name
     * assignShipRequest.
     */
    @Override
    public Material assignShipRequest(MaterialKey key, EventInfo eventInfo,
            MaterialAssignShipRequestInfo assignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return assignShipRequestActionProcessor.doWork(key, eventInfo, assignShipRequestInfo, "assignShipRequest");
    }

    @Override
    public Material[] assignShipRequest(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialAssignShipRequestInfo assignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return assignShipRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignShipRequestInfo,
                "assignShipRequest");
    }

    /**
     * Opposite of assignShipRequest with the action name deassignShipRequest.
     */
    @Override
    public Material deassignShipRequest(MaterialKey key, EventInfo eventInfo,
            MaterialDeassignShipRequestInfo deassignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return deassignShipRequestActionProcessor.doWork(key, eventInfo, deassignShipRequestInfo, "deassignShipRequest");
    }

    @Override
    public Material[] deassignShipRequest(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialDeassignShipRequestInfo deassignShipRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Same shared-info conversion as every other assign or deassign list form.
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return deassignShipRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignShipRequestInfo,
                "deassignShipRequest");
    }

    /**
     * Read-only query that does not go through any processor; it returns every Material whose site
     * and packing match, or an empty list.
     */
    @Override
    public List<Material> allMaterialsByMaterialPacking(String siteName, String materialPackingName)
            throws NotFoundSignal, IDMFrameDBErrorSignal {
        // Bind values are positional: siteName fills the first placeholder and materialPackingName
        // the second, so S1 and P1 match rows with siteName S1 and materialPackingName P1.
        Object[] bindSet = {siteName, materialPackingName};
        // The leading space and WHERE keyword belong to the condition string, which is passed
        // unchanged to the inherited select.
        String strWhere = " WHERE siteName = ? and materialPackingName = ?";
        // Only NotFoundSignal is caught, so an IDMFrameDBErrorSignal from the query still reaches
        // the caller; when nothing matches, the caller gets a new mutable ArrayList.
        try {
            return select(strWhere, bindSet);
        } catch (NotFoundSignal e) {
            // an empty packing holds no material
            return new ArrayList<Material>();
        }
    }

    /**
     * Narrows the inherited class-taking select to Material, so callers pass only a condition and
     * its binds; allMaterialsByMaterialPacking uses this overload.
     */
    @Override
    public List<Material> select(String condition, Object[] bindSet) throws NotFoundSignal, IDMFrameDBErrorSignal {
        // Calls the three-argument inherited overload, not itself; without Material.class the call
        // would resolve back to this method.
        return this.select(condition, bindSet, Material.class);
    }

    /**
     * Receive request assignment; this pair and the receive request act pair below follow the same
     * single and shared-info pattern as the other assignments.
     */
    @Override
    public Material assignReceiveRequest(MaterialKey key, EventInfo eventInfo,
            MaterialAssignReceiveRequestInfo assignReceiveRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return assignReceiveRequestActionProcessor.doWork(key, eventInfo, assignReceiveRequestInfo,
                "assignReceiveRequest");
    }

    @Override
    public Material[] assignReceiveRequest(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialAssignReceiveRequestInfo assignReceiveRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Keys in list order with one shared assignReceiveRequestInfo for all of them.
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return assignReceiveRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignReceiveRequestInfo,
                "assignReceiveRequest");
    }

    /**
     * Opposite of assignReceiveRequest with its own processor and action name.
     */
    @Override
    public Material deassignReceiveRequest(MaterialKey key, EventInfo eventInfo,
            MaterialDeassignReceiveRequestInfo deassignReceiveRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        return deassignReceiveRequestActionProcessor.doWork(key, eventInfo, deassignReceiveRequestInfo,
                "deassignReceiveRequest");
    }

    @Override
    public Material[] deassignReceiveRequest(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialDeassignReceiveRequestInfo deassignReceiveRequestInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return deassignReceiveRequestActionProcessor.doWorkAtOnce(keyArray, eventInfo, deassignReceiveRequestInfo,
                "deassignReceiveRequest");
    }

    /**
     * Assigns a receive request act; this processor and its action name are separate from the
     * plain receive request ones, so the two pairs are not interchangeable.
     */
    @Override
    public Material assignReceiveRequestAct(MaterialKey key, EventInfo eventInfo,
            MaterialAssignReceiveRequestActInfo assignReceiveRequestActInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        return assignReceiveRequestActActionProcessor.doWork(key, eventInfo, assignReceiveRequestActInfo,
                "assignReceiveRequestAct");
    }

    @Override
    public Material[] assignReceiveRequestAct(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialAssignReceiveRequestActInfo assignReceiveRequestActInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return assignReceiveRequestActActionProcessor.doWorkAtOnce(keyArray, eventInfo, assignReceiveRequestActInfo,
                "assignReceiveRequestAct");
    }

    /**
     * Opposite of assignReceiveRequestAct, with the action name deassignReceiveRequestAct.
     */
    @Override
    public Material deassignReceiveRequestAct(MaterialKey key, EventInfo eventInfo,
            MaterialDeassignReceiveRequestActInfo deassignReceiveRequestActInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        return deassignReceiveRequestActActionProcessor.doWork(key, eventInfo, deassignReceiveRequestActInfo,
                "deassignReceiveRequestAct");
    }

    @Override
    public Material[] deassignReceiveRequestAct(List<MaterialKey> keyList, EventInfo eventInfo,
            MaterialDeassignReceiveRequestActInfo deassignReceiveRequestActInfo) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        // Last shared-info list form: the key array is presized to the list, and one
        // deassignReceiveRequestActInfo goes with every key.
        MaterialKey[] keyArray = new MaterialKey[keyList.size()];
        keyArray = keyList.toArray(keyArray);
        return deassignReceiveRequestActActionProcessor.doWorkAtOnce(keyArray, eventInfo,
                deassignReceiveRequestActInfo, "deassignReceiveRequestAct");
    }

}
