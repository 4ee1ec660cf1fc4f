/*
 * Puts material packings on hold and can pass the hold on to what they contain. Each makeOnHold
 * variant first hands {siteName, materialPackingName} pairs to the packing action util. It then
 * marks the hold in one of two ways: the single and paired-array forms set holdState on the new
 * data objects, and the PersistentClass form adds a holdState update attribute instead.
 * makeAllMaterialsOnHold and makeSubMaterialPackingOnHold pass the hold down by
 * contentMaterialType, through the two injected services. The hold constants are fetched from
 * GenericServiceProxy on every call, and the class keeps no other state.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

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
import com.welrilia.idm.wmspackage.material.management.info.MaterialMakeOnHoldInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingMakeOnHoldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean; it holds only the two injected services, so one instance can serve every call.
 */
@Component
public class MaterialPackingMakeOnHoldAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingMakeOnHoldInfo> {

	/**
	 * Used only to find the materials inside a packing and put them on hold.
	 */
	@Autowired
	private MaterialService materialService;

	/**
	 * Used to find child packings by their parent packing and to put those children on hold
	 * through the service's own makeOnHold.
	 */
	@Autowired
	private MaterialPackingService materialPackingService;

	/**
	 * Single-record form: the hold is registered under the key of the new data, not the old one,
	 * and the new data is then marked.
	 */
	public void makeOnHold(MaterialPacking oldMaterialPackingData, MaterialPacking newMaterialPackingData, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		// This runs before setHoldState, so if the util call throws, newMaterialPackingData keeps
		// its previous holdState.
		MaterialPackingServiceProxy.getMaterialPackingActionUtil().addMultiHoldMaterialPacking(
				newMaterialPackingData.getKey().getSiteName(),
				newMaterialPackingData.getKey().getMaterialPackingName(),
				eventInfo);

		// Only the passed-in object is changed; nothing is written from this method.
		newMaterialPackingData.setHoldState(constantMap.MaterialPacking_holdState_onHold);
	}

	/**
	 * The arrays are read as parallel pairs: newDataArray[i] belongs to oldDataArray[i]. The loop
	 * runs to oldDataArray.length, so a shorter newDataArray throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void makeOnHold(MaterialPacking[] oldDataArray, MaterialPacking[] newDataArray, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo[] transitionInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();

		List<String[]> materialPackingNameList = new ArrayList<String[]>();

		for (int i = 0; i < oldDataArray.length; i++) {
			MaterialPacking newData = newDataArray[i];

			// Every new object is marked before the batched call at the end, so the objects
			// already read onHold if that call throws.
			newData.setHoldState(constantMap.MaterialPacking_holdState_onHold);

			MaterialPacking oldData = oldDataArray[i];
			// Each entry is a two-element array in the order {siteName, materialPackingName},
			// taken from the old data's key.
			String[] packingGroupName = {oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName()};
			materialPackingNameList.add(packingGroupName);
		}

		// One util call covers the whole batch. For example, packings P1 and P2 at site S give
		// [[S,P1],[S,P2]]. An empty input array still makes the call, with an empty list.
		MaterialPackingServiceProxy.getMaterialPackingActionUtil().addMultiHoldMaterialPackings(materialPackingNameList, eventInfo);

	}

	/**
	 * PersistentClass form: no new data objects exist here, so holdState is set through an update
	 * attribute rather than on objects.
	 */
	public void makeOnHold(MaterialPacking[] oldDataArray, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal, NoSuchFieldException, IllegalAccessException {

		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		String operationName = "makeOnHold";
		List<String[]> materialPackingNameList = new ArrayList<String[]>();
		for (int i = 0; i < oldDataArray.length; i++) {

			MaterialPacking oldData = oldDataArray[i];
			String[] packingGroupName = {oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName()};
			materialPackingNameList.add(packingGroupName);
		}

		MaterialPackingServiceProxy.getMaterialPackingActionUtil().addMultiHoldMaterialPackings(materialPackingNameList, eventInfo);

		// Added only after the registration call returns, so a failure there leaves no holdState
		// update queued.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("holdState", constantMap.MaterialPacking_holdState_onHold));

	}

	/**
	 * Passes the hold down one level, chosen case-insensitively by the new data's
	 * contentMaterialType. Any other value, null included, does nothing, because the literal is
	 * the receiver of equalsIgnoreCase.
	 */
	public void makeAllMaterialsOnHold(MaterialPacking oData, MaterialPacking nData,
									   EventInfo eventInfo, MaterialPackingMakeOnHoldInfo transitionInfo,
									   HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

		MaterialPacking oldData = oData;
		MaterialPacking newData = nData;

		if ("Material".equalsIgnoreCase(newData.getContentMaterialType())) {
			List<Material> materialList = materialService.allMaterialsByMaterialPacking(newData.getKey().getSiteName(), newData.getKey().getMaterialPackingName());

			for (int i = 0; i < materialList.size(); i++) {
				// Each material gets a fresh, empty MaterialMakeOnHoldInfo and its own service
				// call, so n materials make n calls.
				MaterialMakeOnHoldInfo materialMOHInfo = new MaterialMakeOnHoldInfo();
				materialService.makeOnHold(materialList.get(i).getKey(), eventInfo, materialMOHInfo);
			}

		} else if ("MaterialPacking"
				.equalsIgnoreCase(newData.getContentMaterialType())) {
			List<MaterialPacking> materialPackingList = materialPackingService
					.allMaterialPackingsBySuperMaterialPacking(newData.getKey().getSiteName(),
							newData.getKey().getMaterialPackingName());

			for (int i = 0; i < materialPackingList.size(); i++) {
				MaterialPackingMakeOnHoldInfo mapaMOHInfo = new MaterialPackingMakeOnHoldInfo();
				// The parent's materialUserColumns are passed on unchanged, while its
				// subMaterialPackingUserColumns become the child's own userColumns.
				mapaMOHInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
				mapaMOHInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
				materialPackingService.makeOnHold(materialPackingList.get(i).getKey(), eventInfo, mapaMOHInfo);
			}

		}

	}

	/**
	 * Batch form: keys from every packing in oData are pooled, then at most two service calls
	 * follow. For example, A (Material, 3 materials) and B (MaterialPacking, 2 children) give one
	 * material call with 3 keys and one packing call with 2 keys. Here the type is read from the
	 * old data.
	 */
	public void makeAllMaterialsOnHold(MaterialPacking[] oData, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

		MaterialKey materialKey = null;
		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();

		MaterialPackingKey materialPackingKey = null;
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();

		for (int i = 0; i < oData.length; i++) {
			MaterialPacking oldData = oData[i];

			if ("Material".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<Material> materialList = materialService.allMaterialsByMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialList.size(); j++) {
					materialKey = materialList.get(j).getKey();
					materialKeyList.add(materialKey);
				}
			} else if ("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialPackingList.size(); j++) {
					materialPackingKey = materialPackingList.get(j).getKey();
					materialPackingKeyList.add(materialPackingKey);
				}
			}
		}

		// Skipped when no packing held materials, so the service never gets an empty key list.
		if (materialKeyList.size() > 0) {
			MaterialMakeOnHoldInfo prodMOHInfo = new MaterialMakeOnHoldInfo();
			// In this batch path, materials receive the caller's materialUserColumns.
			prodMOHInfo.setUserColumns(transitionInfo.getMaterialUserColumns());
			materialService.makeOnHold(materialKeyList, eventInfo, prodMOHInfo);
		}

		// Same guard for child packings. Their info is built the same way as in the single-record
		// form.
		if (materialPackingKeyList.size() > 0) {
			MaterialPackingMakeOnHoldInfo mapaMOHInfo = new MaterialPackingMakeOnHoldInfo();
			mapaMOHInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
			mapaMOHInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
			materialPackingService.makeOnHold(materialPackingKeyList, eventInfo, mapaMOHInfo);
		}
	}

	/**
	 * Passes the hold to child packings only. A "Material" packing returns at once, and any other
	 * unmatched type leaves the key list empty, so no call is made.
	 */
	public void makeSubMaterialPackingOnHold(MaterialPacking oData, MaterialPacking nData,
											 EventInfo eventInfo, MaterialPackingMakeOnHoldInfo transitionInfo,
											 PersistentClass persistentClass,
											 HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

		MaterialPackingKey materialPackingKey = null;
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();

		MaterialPacking oldData = oData;
		if ("Material".equalsIgnoreCase(oldData.getContentMaterialType())) {
			return;
		} else if ("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())) {
			List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
			for (int j = 0; j < materialPackingList.size(); j++) {
				materialPackingKey = materialPackingList.get(j).getKey();
				materialPackingKeyList.add(materialPackingKey);
			}
		}


		MaterialPackingMakeOnHoldInfo info = transitionInfo;

		// Calls the service once with every child key, and only when at least one child was found.
		if (materialPackingKeyList.size() > 0) {
			MaterialPackingMakeOnHoldInfo mapaMOHInfo = new MaterialPackingMakeOnHoldInfo();
			mapaMOHInfo.setMaterialUserColumns(info.getMaterialUserColumns());
			mapaMOHInfo.setUserColumns(info.getSubMaterialPackingUserColumns());
			materialPackingService.makeOnHold(materialPackingKeyList, eventInfo, mapaMOHInfo);
		}
	}

	/**
	 * Batch form of the method above. "Material" entries are skipped, and the children of all
	 * "MaterialPacking" entries go into one list.
	 */
	public void makeSubMaterialPackingOnHold(MaterialPacking[] oData, EventInfo eventInfo, MaterialPackingMakeOnHoldInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {

		MaterialPackingKey materialPackingKey = null;
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();

		for (int i = 0; i < oData.length; i++) {
			MaterialPacking oldData = oData[i];

			if ("Material".equalsIgnoreCase(oldData.getContentMaterialType())) {
				continue;
			} else if ("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<MaterialPacking> processGroupList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < processGroupList.size(); j++) {
					materialPackingKey = processGroupList.get(j).getKey();
					materialPackingKeyList.add(materialPackingKey);
				}
			}
		}

		MaterialPackingMakeOnHoldInfo info = transitionInfo;

		// A single makeOnHold call covers the children of every matching parent. It is skipped
		// when none were found.
		if (materialPackingKeyList.size() > 0) {
			MaterialPackingMakeOnHoldInfo mapaMOHInfo = new MaterialPackingMakeOnHoldInfo();
			mapaMOHInfo.setMaterialUserColumns(info.getMaterialUserColumns());
			mapaMOHInfo.setUserColumns(info.getSubMaterialPackingUserColumns());
			materialPackingService.makeOnHold(materialPackingKeyList, eventInfo, mapaMOHInfo);
		}
	}
}
