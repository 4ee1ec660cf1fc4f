/*
 * Puts materials or sub-packings into a material packing, choosing the path by the packing's
 * content material type. incrementQuantity updates the counts on the new packing data. The
 * sub-packing quantity grows by the request quantity. The material quantity grows either by that
 * same quantity (content "Material") or by the summed material quantities of the listed child
 * packings (content "MaterialPacking"). assignSelectedMaterials builds keys from the same
 * MaterialU sequence and asks the material service or the packing service to link them to this
 * packing. Type strings are compared ignoring case. Any other type leaves everything but the
 * sub-packing count unchanged.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.MaterialServiceProxy;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignMaterialsInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignSuperPackingInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.info.ext.MaterialU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * MaterialPackingAssignMaterials Action
 */
@Component
public class MaterialPackingAssignMaterialsAction
		extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignMaterialsInfo> {

	public void incrementQuantity(MaterialPacking oData, MaterialPacking nData, EventInfo eventInfo,
			MaterialPackingAssignMaterialsInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws FrameworkErrorSignal {
		
		String thisMethodName = "assignMaterials";
		int increaseMaterialQuantity = 0;
		MaterialPacking newData = nData;
		// The sub-packing quantity rises for every content type, before the branch. Example: 3
		// existing plus a request quantity of 2 gives 5.
		newData.setSubPackingQuantity(newData.getSubPackingQuantity() + transitionInfo.getSubPackingOrMaterialQuantity());
		
		if("Material".equalsIgnoreCase(newData.getContentMaterialType())){
			// For loose materials the request quantity counts materials directly, so the material
			// quantity rises by the same amount: 10 existing plus 2 gives 12.
			newData.setMaterialQuantity(newData.getMaterialQuantity() + transitionInfo.getSubPackingOrMaterialQuantity());
		}else if("MaterialPacking".equalsIgnoreCase(newData.getContentMaterialType())){
			// For nested packings, each listed child packing is read by site and name, and its
			// stored material quantity is added to the total. Example: children holding 4 and 6
			// materials add 10, whatever the request quantity is.
			for(MaterialU materialU : transitionInfo.getMaterialUSequence()){
				
				MaterialPacking materialPacking = MaterialPackingServiceProxy.getMaterialPackingService()
						.selectByKey(new MaterialPackingKey(materialU.getSiteName(), materialU.getMaterialUName()));
				
				increaseMaterialQuantity += materialPacking.getMaterialQuantity();
			}
			// The summed total is applied once, after every child has been read.
			newData.setMaterialQuantity(newData.getMaterialQuantity() + increaseMaterialQuantity);
		}
	}

	public void assignSelectedMaterials(MaterialPacking oldData, MaterialPacking newData, EventInfo eventInfo,
			MaterialPackingAssignMaterialsInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws FrameworkErrorSignal, InvalidStateTransitionSignal, NotFoundSignal, DuplicateNameSignal {
		MaterialPackingAssignMaterialsInfo info = transitionInfo;
		
		String thisMethodName = "assignMaterials";
		// The content type decides which service gets the keys. Materials are linked to this
		// packing by its name, and sub-packings get this packing as their super packing.
		if ("Material".equalsIgnoreCase(newData.getContentMaterialType())) {
			/**
			 * Material[]
			 */
			List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
			for (MaterialU materialU : info.getMaterialUSequence()) {
				MaterialKey materialKey = new MaterialKey();
				materialKey.setMaterialName(materialU.getMaterialUName());
				materialKey.setSiteName(materialU.getSiteName());
				materialKeyList.add(materialKey);
			}
			MaterialAssignPackingInfo mAPInfo = new MaterialAssignPackingInfo();
			// Only the packing name goes on the assign info; the site travels with each material
			// key.
			mAPInfo.setMaterialPackingName(newData.getKey().getMaterialPackingName());
			
			// An empty MaterialU sequence produces an empty key list, and the service call is
			// skipped.
			if (materialKeyList.size() > 0){
				MaterialServiceProxy.getMaterialService().assignPacking(materialKeyList, eventInfo, mAPInfo);
			}
		} else if ("MaterialPacking".equalsIgnoreCase(newData.getContentMaterialType())) {
			MaterialPackingAssignSuperPackingInfo assignSuperPackingInfo = new MaterialPackingAssignSuperPackingInfo();
			// This packing's own name becomes the super packing name for every listed child.
			assignSuperPackingInfo.setSuperMaterialPackingName(newData.getKey().getMaterialPackingName());
			List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
			
			/**
			 * MaterialPacking[]
			 */
			for (MaterialU materialU : info.getMaterialUSequence()) {
				MaterialPackingKey key = new MaterialPackingKey();
				key.setMaterialPackingName(materialU.getMaterialUName());
				key.setSiteName(materialU.getSiteName());
				materialPackingKeyList.add(key);
			}
			
			// As in the material branch, no service call is made when no keys were collected.
			if (materialPackingKeyList.size() > 0){
				MaterialPackingServiceProxy.getMaterialPackingService().assignSuperPacking(materialPackingKeyList, eventInfo, assignSuperPackingInfo);
			}
		}
	}
}
