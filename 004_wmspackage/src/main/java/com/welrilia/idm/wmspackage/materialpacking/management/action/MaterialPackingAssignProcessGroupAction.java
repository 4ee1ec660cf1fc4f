/*
 * Sets a material process group name on material packings and, through a second method, on
 * everything they contain. assignMaterialProcessGroup only records the group name as an update
 * attribute on the PersistentClass. The other method walks the old packing data and collects the
 * keys of contained materials or sub-packings by each packing's content type. It then hands each
 * non-empty list to the injected material or packing service, one call per list. Contents are
 * looked up through the static service proxies, and the writes go through the injected fields.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.MaterialServiceProxy;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignMaterialProcessGroupInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignProcessGroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingAssignProcessGroupAction
		extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignProcessGroupInfo> {

	/**
	 * Receives the batch group assignment for the collected sub-packing keys.
	 */
	@Autowired
	private MaterialPackingService materialPackingService;
	
	
	/**
	 * Receives the batch group assignment for the collected material keys.
	 */
	@Autowired
	private MaterialService materialService;

	public void assignMaterialProcessGroup(MaterialPacking[] oldDataList,
			EventInfo eventInfo,
			MaterialPackingAssignProcessGroupInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		// One group name from the transition info is written to every row that this
		// PersistentClass update covers.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute(
				"materialProcessGroupName", transitionInfo
						.getMaterialProcessGroupName()));
	}

	/**
	 * 연관된 모든 MaterialPacking / Material 
	 * @param oldDataList
	 * @param eventInfo
	 * @param transitionInfo
	 * @param persistentClass
	 * @param validationList
	 * @throws NotFoundSignal
	 * @throws FrameworkErrorSignal
	 */
	public void assignMaterialProcessGroupAllMaterialPackingsOrMaterials(
			MaterialPacking[] oldDataList,
			EventInfo eventInfo,
			MaterialPackingAssignProcessGroupInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		MaterialPackingAssignProcessGroupInfo info = transitionInfo;
		
		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
		
		// Each packing contributes according to its own content type, so one call can fill both
		// lists. Packings of any other type contribute nothing.
		for(int i = 0; i < oldDataList.length; i++){
			MaterialPacking oldData = oldDataList[i];
			
			if("Material".equalsIgnoreCase(oldData.getContentMaterialType())){
				// materialKeyList <- allMaterials		
				List<Material> materialList = MaterialServiceProxy.getMaterialService().allMaterialsByMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());					
				// Contained materials are fetched by the packing's site and name, and only their
				// keys are kept.
				for(int j = 0; j < materialList.size(); j ++){				
					materialKeyList.add(materialList.get(j).getKey());
				}
				
			}else if("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())){
				// materialPackingKeyList <- allMaterialPackings
				List<MaterialPacking> materialPackingList = MaterialPackingServiceProxy.getMaterialPackingService()
						.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				// Packings whose super packing is this one are fetched by site and name, and only
				// their keys are kept.
				for(int j = 0; j < materialPackingList.size(); j++){
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}
		
		// The material service gets a new info holding only the group name, so no other field of
		// the request reaches it.
		if(materialKeyList.size() > 0){
			MaterialAssignMaterialProcessGroupInfo assignMaterialProcessGroupInfo = new MaterialAssignMaterialProcessGroupInfo();
			assignMaterialProcessGroupInfo.setMaterialProcessGroupName(info.getMaterialProcessGroupName());
			materialService.assignMaterialProcessGroup(materialKeyList, eventInfo, assignMaterialProcessGroupInfo);
		}
		
		if(materialPackingKeyList.size() > 0){
			// The sub-packings get a new info of the same type as this action's input, again
			// holding only the group name.
			MaterialPackingAssignProcessGroupInfo materialPackingAssignMaterialProcessGroupInfo = new MaterialPackingAssignProcessGroupInfo();
			materialPackingAssignMaterialProcessGroupInfo.setMaterialProcessGroupName(info.getMaterialProcessGroupName());
			materialPackingService.assignMaterialProcessGroup(materialPackingKeyList, eventInfo, materialPackingAssignMaterialProcessGroupInfo);
		}
		
	}
}
