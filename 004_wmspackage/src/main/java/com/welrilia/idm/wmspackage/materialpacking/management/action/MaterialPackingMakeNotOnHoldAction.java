package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeNotOnHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeNotOnHoldInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * In this Action Class, tasks before saving MaterialPacking data are implemented.
 *
 * key MaterialPacking : MaterialPacking<br>
 * transition information class MaterialPackingMakeNotOnHoldInfo<br>
 *
 */

@Component
public class MaterialPackingMakeNotOnHoldAction extends
    CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeNotOnHoldInfo> {

    /**
     * This is used only in the reflection block below, to log a failure before it is rethrown.
     */
    private Log log = LogFactory.getLog(MaterialPackingMakeNotOnHoldAction.class);

    /**
     * This is injected by Spring and used to find the materials inside a packing and make them not
     * on hold. It is null if this class is created with new instead of being taken from the
     * container.
     */
    @Autowired
    private MaterialService materialService;

    /**
     * This is injected by Spring and used to find sub packings and make them not on hold in turn.
     */
    @Autowired
    private MaterialPackingService materialPackingService;

    /**
     * holdState change to not on hold.
     *
     * @param oldMaterialPackingData
     * MaterialPacking old MaterialPacking data
     * @param newMaterialPackingData
     * MaterialPacking new MaterialPacking data
     * @param eventInfo
     * MaterialPackingEvent
     * @param transitionInfo
     * transition information to MaterialPackingEvent table
     * @param validationList
     * the validation erro message
     * @throws DuplicateNameSignal
     * DuplicateNameSignal
     * @throws FrameworkErrorSignal
     * FrameworkErrorSignal
     */
    @SuppressWarnings("unchecked")
    public void makeNotOnHold(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData,
            EventInfo eventInfo, MaterialPackingMakeNotOnHoldInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
                    throws DuplicateNameSignal, FrameworkErrorSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // Removal is keyed by the site and packing name of the new data, with the reason code
        // taken from the event. The state changes only when no hold reason is left.
        int holdCount = MaterialPackingServiceProxy.getMaterialPackingActionUtil().removeMultiHoldMaterialPacking(
            newMaterialPackingData.getKey().getSiteName(), newMaterialPackingData.getKey().getMaterialPackingName(),
            eventInfo.getReasonCode());
        if (holdCount == 0) {
            newMaterialPackingData.setHoldState(constantMap.MaterialPacking_holdState_notOnHold);
        }

        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * materialPacking makeNOTOnHold
     *
     * @param oldDataArray
     * @param newDataArray
     * @param eventInfo
     * @param transitionInfoArray
     * @param validationList
     * @throws DuplicateNameSignal
     * @throws FrameworkErrorSignal
     */
    @SuppressWarnings("unchecked")
    public void makeNotOnHold(MaterialPacking[] oldDataArray, MaterialPacking[] newDataArray, EventInfo eventInfo,
            MaterialPackingMakeNotOnHoldInfo transitionInfoArray, HashMap<String, ValidationFormat> validationList)
                    throws DuplicateNameSignal, FrameworkErrorSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // add the materialPacking key to removeMultiHold param
        List<String[]> materialPackingNameList = new ArrayList<String[]>();

        // The loop runs over oldDataArray, so newDataArray must be at least as long and line up by
        // index. transitionInfoArray is a single info object and is not read.
        for (int i = 0; i < oldDataArray.length; i++) {
            MaterialPacking newData = newDataArray[i];
            newData.setHoldState(constantMap.MaterialPacking_holdState_notOnHold);

            MaterialPacking oldData = oldDataArray[i];
            // Each entry is {site name, packing name}, the same pair the single path uses. The
            // holds of all packings are removed in one call after the loop.
            String[] packingGroupName = { oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName() };
            materialPackingNameList.add(packingGroupName);
        }

        // call removeMultiHold
        int[] holdCounts = MaterialPackingServiceProxy.getMaterialPackingActionUtil().removeMultiHoldMaterialPackings(
            materialPackingNameList, eventInfo);
        // A packing that keeps another hold reason keeps its old hold state.
        for (int i = 0; i < oldDataArray.length; i++) {
            if (holdCounts[i] != 0) {
                newDataArray[i].setHoldState(oldDataArray[i].getHoldState());
            }
        }
        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * materialPacking makeNOTOnHold
     *
     * @param oldDataArray
     * @param eventInfo
     * @param transitionInfo
     * @param persistentClass
     * @param validationList
     * @throws FrameworkErrorSignal
     * @throws IllegalAccessException
     * @throws NoSuchFieldException
     * @throws NotFoundSignal
     */
    @SuppressWarnings("unchecked")
    public void makeNotOnHold(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeNotOnHoldInfo transitionInfo,
            PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
                    throws NotFoundSignal, FrameworkErrorSignal, NoSuchFieldException, IllegalAccessException {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        ConstantMap constantMap = GenericServiceProxy.getConstantMap();
        // This is used only as the argument of the error raised when no packing is left to update.
        String operationName = "makeNotOnHold";
        // add the materialPacking key to removeMultiHold param
        List<String[]> materialPackingNameList = new ArrayList<String[]>();

        // The list keeps the order of oldDataArray. holdCounts[i] below therefore belongs to
        // oldDataArray[i] and to where-condition group i.
        for (int i = 0; i < oldDataArray.length; i++) {
            MaterialPacking oldData = oldDataArray[i];
            String[] packingGroupName = { oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName() };
            materialPackingNameList.add(packingGroupName);
        }

        // call removeMultiHold
        int[] holdCounts = MaterialPackingServiceProxy.getMaterialPackingActionUtil().removeMultiHoldMaterialPackings(
            materialPackingNameList, eventInfo);

        // This is added before the where conditions are trimmed. It takes effect only for packings
        // whose conditions survive the loop below.
        persistentClass.addUpdateMetaAttribute(new MetaAttribute("holdState", constantMap.MaterialPacking_holdState_notOnHold));

        // whereColumnArgs and whereColumnNullness are read by reflection and the lists are edited
        // in place, which changes the update persistentClass will run. getDeclaredField finds only
        // fields declared on the runtime class itself, so a subclass instance throws
        // NoSuchFieldException.
        Field whereArgsField, whereColumnNullnessField;
        try {
            whereArgsField = persistentClass.getClass().getDeclaredField("whereColumnArgs");
            whereArgsField.setAccessible(true);
            // These are raw casts. Both lists must be ArrayLists holding one element per where
            // argument, in the same order.
            ArrayList whereArgs = (ArrayList) whereArgsField.get(persistentClass);

            whereColumnNullnessField = persistentClass.getClass().getDeclaredField("whereColumnNullness");
            whereColumnNullnessField.setAccessible(true);
            ArrayList whereColumnNullness = (ArrayList) whereColumnNullnessField.get(persistentClass);

            int delArgsCount = 0;
            // drop the where conditions of packings that still have holds left
            for (int i = oldDataArray.length - 1; i >= 0; i--) {
                // Groups are visited from last to first. Removing group i shifts only groups after
                // it, and those have already been handled. A hold count of 0 keeps the packing in
                // the update.
                if (holdCounts[i] != 0) {
                    // This assumes every group has the same number of conditions, so group i sits
                    // at flat positions i*count to i*count+count-1. With 2 conditions per group,
                    // group 3 uses positions 6 and 7.
                    int ORConditionCount = ((List) persistentClass.getWhereORConditionMapList().get(i)).size();
                    persistentClass.getWhereORConditionMapList().remove(i);
                    // Positions are removed from highest to lowest, so each remove leaves the
                    // lower positions of the same group in place. Arguments and nullness flags are
                    // removed at the same positions to keep them paired.
                    for (int j = ORConditionCount - 1; j >= 0; j--) {
                        whereArgs.remove(i * ORConditionCount + j);
                        whereColumnNullness.remove(i * ORConditionCount + j);
                    }
                }
            }

            // Every packing still has holds, so the update would match nothing. The operation
            // fails instead, with operationName as the message argument. This signal is not one of
            // the caught types, so it leaves unlogged.
            if (persistentClass.getWhereORConditionMapList().size() == 0) {
                throw new FrameworkErrorSignal("NoMaterialPackingDoOperation", new Object[] { operationName });
            }
        } catch (SecurityException e) {
            // Each catch logs and rethrows the same exception unchanged. SecurityException and
            // IllegalArgumentException are unchecked, so they pass out even though they are not
            // declared.
            log.error(e);
            throw e;
        } catch (NoSuchFieldException e) {
            log.error(e);
            throw e;
        } catch (IllegalArgumentException e) {
            log.error(e);
            throw e;
        } catch (IllegalAccessException e) {
            log.error(e);
            throw e;
        }
        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * Make the contained materials or sub material packings not on hold.
     *
     * @param oldMaterialPackingData
     * @param newData
     * @param eventInfo
     * @param transitionInfo
     * @param validationList
     * @throws FrameworkErrorSignal
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws InvalidStateTransitionSignal
     */
    public void makeAllMaterialsNotOnHold(MaterialPacking oldMaterialPackingData, MaterialPacking newData, EventInfo eventInfo,
            MaterialPackingMakeNotOnHoldInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
                    throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        // A packing that keeps another hold reason stays on hold, and so do its contents.
        if (!GenericServiceProxy.getConstantMap().MaterialPacking_holdState_notOnHold.equals(newData.getHoldState())) {
            return;
        }
        List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
        // The content type is compared ignoring case. Any other value, including null, fills
        // neither list, and nothing below is called.
        List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
        if ("Material".equalsIgnoreCase(oldMaterialPackingData.getContentMaterialType())) {
            // Only the direct contents of this packing are listed, found by site and packing name.
            List<Material> materialList = materialService.allMaterialsByMaterialPacking(
                oldMaterialPackingData.getKey().getSiteName(), oldMaterialPackingData.getKey().getMaterialPackingName());
            // Get material key
            for (int j = 0; j < materialList.size(); j++) {
                materialKeyList.add(materialList.get(j).getKey());
            }
        } else if ("MaterialPacking".equalsIgnoreCase(oldMaterialPackingData.getContentMaterialType())) {
            List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(
                oldMaterialPackingData.getKey().getSiteName(), oldMaterialPackingData.getKey().getMaterialPackingName());
            for (int j = 0; j < materialPackingList.size(); j++) {
                materialPackingKeyList.add(materialPackingList.get(j).getKey());
            }
        }

        // The service is called only when there are materials, so an empty packing makes no call.
        if (materialKeyList.size() > 0) {
            MaterialMakeNotOnHoldInfo materialMNOHInfo = new MaterialMakeNotOnHoldInfo();
            // Materials get the material user columns given for this transition.
            materialMNOHInfo.setUserColumns(transitionInfo.getMaterialUserColumns());
            materialService.makeNotOnHold(materialKeyList, eventInfo, materialMNOHInfo);
        }

        if (materialPackingKeyList.size() > 0) {
            MaterialPackingMakeNotOnHoldInfo mapaMNOHInfo = new MaterialPackingMakeNotOnHoldInfo();
            // Sub packings take the sub packing user columns as their own. The material user
            // columns are carried over unchanged in the info passed to them.
            mapaMNOHInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
            mapaMNOHInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
            // A single call covers all direct sub packings.
            materialPackingService.makeNotOnHold(materialPackingKeyList, eventInfo, mapaMNOHInfo);
        }
        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * Make the contained materials or sub material packings of each data not on hold.
     *
     * @param oldDataList
     * @param eventInfo
     * @param transitionInfo
     * @param persistentClass
     * @param validationList
     * @throws FrameworkErrorSignal
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws InvalidStateTransitionSignal
     */
    public void makeAllMaterialsNotOnHold(MaterialPacking[] oldDataList, EventInfo eventInfo,
            MaterialPackingMakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList)
                    throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
        List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
        // Children of every packing are gathered into one list per kind. Each service below is
        // therefore called at most once for the whole array.
        for (int i = 0; i < oldDataList.length; i++) {
            MaterialPacking oldData = oldDataList[i];
            // A packing that keeps another hold reason stays on hold, and so do its contents.
            if (IDMFrameServiceProxy.getSqlTemplate().queryForInt("SELECT COUNT(*) FROM MaterialPackingMultiHoldInfo WHERE siteName= ? and materialPackingName=?",
                new Object[] { oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName() }) != 0) {
                continue;
            }
            // This uses the same case-insensitive content type test as the single path, and other
            // values add nothing.
            if ("Material".equalsIgnoreCase(oldData.getContentMaterialType())) {
                List<Material> productList = materialService.allMaterialsByMaterialPacking(oldData.getKey().getSiteName(),
                    oldData.getKey().getMaterialPackingName());
                for (int j = 0; j < productList.size(); j++) {
                    materialKeyList.add(productList.get(j).getKey());
                }
            } else if ("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())) {
                List<MaterialPacking> materialPackingList = materialPackingService
                    .allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(),
                        oldData.getKey().getMaterialPackingName());
                for (int j = 0; j < materialPackingList.size(); j++) {
                    materialPackingKeyList.add(materialPackingList.get(j).getKey());
                }
            }
        }

        // No call is made when no packing holds materials.
        if (materialKeyList.size() > 0) {
            MaterialMakeNotOnHoldInfo materialMNOHInfo = new MaterialMakeNotOnHoldInfo();
            materialMNOHInfo.setUserColumns(transitionInfo.getMaterialUserColumns());
            materialService.makeNotOnHold(materialKeyList, eventInfo, materialMNOHInfo);
        }

        // No call is made when no packing holds sub packings.
        if (materialPackingKeyList.size() > 0) {
            MaterialPackingMakeNotOnHoldInfo mapaMNOHInfo = new MaterialPackingMakeNotOnHoldInfo();
            mapaMNOHInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
            mapaMNOHInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
            materialPackingService.makeNotOnHold(materialPackingKeyList, eventInfo, mapaMNOHInfo);
        }

        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * make all sub material packings not on hold when this transition occurs
     *
     * @param oldMaterialPackingData
     * @param newData
     * @param eventInfo
     * @param transitionInfo
     * @param persistentClass
     * @param validationList
     * @throws FrameworkErrorSignal
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws InvalidStateTransitionSignal
     */
    public void makeSubPackingGroupNotOnHold(MaterialPacking oldMaterialPackingData, MaterialPacking newData, EventInfo eventInfo,
            MaterialPackingMakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList)
                    throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
        // Content type Material ends the method with nothing changed. A value other than Material
        // or MaterialPacking leaves the list empty and also changes nothing.
        if ("Material".equalsIgnoreCase(oldMaterialPackingData.getContentMaterialType())) {
            // a packing of materials has no sub packings
            return;
        } else if ("MaterialPacking".equalsIgnoreCase(oldMaterialPackingData.getContentMaterialType())) {
            // Only direct sub packings are listed, found by site and packing name.
            List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(
                oldMaterialPackingData.getKey().getSiteName(), oldMaterialPackingData.getKey().getMaterialPackingName());
            for (int j = 0; j < materialPackingList.size(); j++) {
                materialPackingKeyList.add(materialPackingList.get(j).getKey());
            }
        }

        // No call is made when the packing has no sub packings.
        if (materialPackingKeyList.size() > 0) {
            MaterialPackingMakeNotOnHoldInfo mapaMNOHInfo = new MaterialPackingMakeNotOnHoldInfo();
            mapaMNOHInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
            mapaMNOHInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
            materialPackingService.makeNotOnHold(materialPackingKeyList, eventInfo, mapaMNOHInfo);
        }
        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

    /**
     * make all sub material packings not on hold when this transition occurs
     *
     * @param oldDataList
     * @param eventInfo
     * @param transitionInfo
     * @param persistentClass
     * @param validationList
     * @throws FrameworkErrorSignal
     * @throws NotFoundSignal
     * @throws DuplicateNameSignal
     * @throws InvalidStateTransitionSignal
     */
    public void makeSubPackingGroupNotOnHold(MaterialPacking[] oldDataList, EventInfo eventInfo,
            MaterialPackingMakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList)
                    throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

        /*-----------------------------*/
        /* PUT CUSTOMIZED CODE FROM HERE */
        /*-----------------------------*/
        List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
        // Sub packing keys of all packings go into one list, so a single makeNotOnHold call covers
        // them.
        for (int i = 0; i < oldDataList.length; i++) {
            MaterialPacking oldData = oldDataList[i];
            if ("Material".equalsIgnoreCase(oldData.getContentMaterialType())) {
                // a packing of materials has no sub packings
                continue;
            } else if ("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())) {
                List<MaterialPacking> materialPackingList = materialPackingService
                    .allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(),
                        oldData.getKey().getMaterialPackingName());
                for (int j = 0; j < materialPackingList.size(); j++) {
                    materialPackingKeyList.add(materialPackingList.get(j).getKey());
                }
            }
        }

        // No call is made when no sub packing was found.
        if (materialPackingKeyList.size() > 0) {
            MaterialPackingMakeNotOnHoldInfo mapaMNOHInfo = new MaterialPackingMakeNotOnHoldInfo();
            mapaMNOHInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
            mapaMNOHInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
            materialPackingService.makeNotOnHold(materialPackingKeyList, eventInfo, mapaMNOHInfo);
        }
        /*-----------------------*/
        /* END CUSTOMIZED CODE */
        /*-----------------------*/

        return;
    }

}
