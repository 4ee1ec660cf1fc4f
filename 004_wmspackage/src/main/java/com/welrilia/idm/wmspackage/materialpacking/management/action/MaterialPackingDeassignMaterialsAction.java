/*
 * Removes materials or sub packings from a material packing and adjusts its counts.
 * decrementQuantity lowers the sub packing count and the material count on the new copy of the
 * parent packing. deassignSelectedMaterials checks that each requested name is among the packing's
 * current contents, then detaches the matched items through the material service or the packing
 * service. Both methods branch on the parent's content type and take the names to remove from the
 * info's MaterialU sequence.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignMaterialsInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignSuperPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.ext.MaterialU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Action for removing materials or sub packings from a material packing.
 */
@Component
public class MaterialPackingDeassignMaterialsAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignMaterialsInfo> {
	@Autowired
	private MaterialService materialService;
	@Autowired
	private MaterialPackingService materialPackingService;

	/**
	 * Subtracts the requested count from the sub packing quantity in every case; how the material
	 * quantity falls depends on the content type.
	 */
	public void decrementQuantity(MaterialPacking oldData, MaterialPacking newData, EventInfo eventInfo,
			MaterialPackingDeassignMaterialsInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws FrameworkErrorSignal {

		String thisMethodName = "deassignMaterials";
		newData.setSubPackingQuantity(
				newData.getSubPackingQuantity() - transitionInfo.getSubPackingOrMaterialQuantity());
		// In a packing of materials each removed item is one material, so the same count comes off
		// the material quantity. For example, 10 materials minus 3 leaves 7.
		if ("Material".equalsIgnoreCase(newData.getContentMaterialType())) {
			newData.setMaterialQuantity(
					newData.getMaterialQuantity() - transitionInfo.getSubPackingOrMaterialQuantity());
		} else if ("MaterialPacking".equalsIgnoreCase(newData.getContentMaterialType())) {
			// Sum the material quantities of the sub packings being removed
			int decreaseMaterialQuantity = 0;
			// In a packing of sub packings, each named sub packing is read back by site and name
			// and its own material quantity is added up. For example, removing two sub packings
			// holding 4 and 6 materials takes 10 off the parent.
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				MaterialPacking materialPacking = MaterialPackingServiceProxy
						.getMaterialPackingService()
						.selectByKey(new MaterialPackingKey(materialU.getSiteName(), materialU.getMaterialUName()));

				decreaseMaterialQuantity += materialPacking.getMaterialQuantity();
			}

			newData.setMaterialQuantity(newData.getMaterialQuantity() - decreaseMaterialQuantity);
		}
	}

	/**
	 * Detaches the named items from the packing. Nothing is detached unless every name is found,
	 * because the check throws before any service call is made.
	 */
	public void deassignSelectedMaterials(MaterialPacking oldData, MaterialPacking newData, EventInfo eventInfo,
			MaterialPackingDeassignMaterialsInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws FrameworkErrorSignal, InvalidStateTransitionSignal, NotFoundSignal, DuplicateNameSignal {

		String thisMethodName = "deassignMaterials";

		if ("Material".equalsIgnoreCase(newData.getContentMaterialType())) {

			List<Material> materialList = this.materialService.allMaterialsByMaterialPacking(
					newData.getKey().getSiteName(), newData.getKey().getMaterialPackingName());

			List<MaterialKey> keyList = new ArrayList<MaterialKey>();
			MaterialDeassignPackingInfo deassignPackingInfo = new MaterialDeassignPackingInfo();
			// Each requested name is matched against the material names in the packing; a name
			// listed twice adds its key twice.
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				int j = 0;
				for (j = 0; j < materialList.size(); j++) {
					if (materialU.getMaterialUName().equals(materialList.get(j).getKey().getMaterialName())) {
						keyList.add(materialList.get(j).getKey());
						break;
					}
				}
				// The inner loop ran to the end without a break, so the name is not in this
				// packing. For example, with contents A and B, a request for B and C fails on C.
				if (j == materialList.size()) {
					throw new FrameworkErrorSignal("MaterialNotInPackingGroupException",
							new Object[] { materialU.getMaterialUName(), newData.getKey().getMaterialPackingName() });
				}

			}
			// An empty MaterialU sequence leaves keyList empty and skips the service call.
			if (keyList.size() > 0) {
				this.materialService.deassignPacking(keyList, eventInfo, deassignPackingInfo);
			}
		}
		else if ("MaterialPacking".equalsIgnoreCase(newData.getContentMaterialType())) {
			List<MaterialPacking> materialPackingList = this.materialPackingService
					.allMaterialPackingsBySuperMaterialPacking(newData.getKey().getSiteName(),
							newData.getKey().getMaterialPackingName());

			List<MaterialPackingKey> keyList = new ArrayList<MaterialPackingKey>();
			MaterialPackingDeassignSuperPackingInfo deassignSuperPackingInfo = new MaterialPackingDeassignSuperPackingInfo();
			// Uses the same matching as above, but against the direct sub packings whose super
			// packing is this one, compared by packing name.
			for (MaterialU materialU : transitionInfo.getMaterialUSequence()) {
				int j = 0;
				for (j = 0; j < materialPackingList.size(); j++) {
					if (materialU.getMaterialUName().equals(materialPackingList.get(j).getKey().getMaterialPackingName())) {
						keyList.add(materialPackingList.get(j).getKey());
						break;
					}
				}
				if (j == materialPackingList.size()) {
					throw new FrameworkErrorSignal("MaterialNotInPackingGroupException",
							new Object[] { materialU.getMaterialUName(), newData.getKey().getMaterialPackingName() });
				}
			}
			// The matched sub packings are detached from this packing in one call, using a fresh
			// info object.
			if (keyList.size() > 0) {
				this.materialPackingService.deassignSuperPacking(keyList, eventInfo, deassignSuperPackingInfo);
			}
		}
	}
}
