/*
 * Clears the ship request and ship request detail names of packings and carries the clear on to
 * the materials or child packings they hold. deassignShipRequest only queues two empty-string
 * update attributes on the PersistentClass and changes none of the objects passed in.
 * deassignShipRequestAllMaterialPackingsOrMaterials groups keys by each old packing's content
 * type, taken from what the two services return. It then calls the material service and the
 * packing service once each with a new info. Material user columns from transitionInfo go to both
 * calls, and its sub-packing user columns go to the child packings.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialService;
import com.welrilia.idm.wmspackage.material.management.data.Material;
import com.welrilia.idm.wmspackage.material.management.data.MaterialKey;
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignShipRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignShipRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingDeassignShipRequestAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignShipRequestInfo>{

	@Autowired
	private MaterialService materialService;

	@Autowired
	private MaterialPackingService materialPackingService;

	/**
	 * Reads only persistentClass; both names are blanked to empty strings rather than null, on the
	 * same update.
	 */
	public void deassignShipRequest(MaterialPacking[] oldDataList, EventInfo eventInfo, MaterialPackingDeassignShipRequestInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal {
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestName",""));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestDetailName",""));
	}
	
	/**
	 * Example: packings A and B, both of type "MaterialPacking", whose lookups return [A1] and
	 * [B1, B2]; the packing key list becomes A1, B1, B2 in that order, and a single
	 * packing-service call receives all three.
	 */
	public void deassignShipRequestAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList,
			EventInfo eventInfo, MaterialPackingDeassignShipRequestInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal {
		
		// info is the same object as transitionInfo under a shorter name.
		MaterialPackingDeassignShipRequestInfo info = transitionInfo;

		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<>();

		// oldDataList is walked in order, and each packing's keys are appended as a group.
		for (int i = 0; i < oldDataList.length; i++) {
			MaterialPacking oldData = oldDataList[i];
			// A null content type fails both tests because the literal is the receiver; the test
			// ignores case.
			if ("Material".equalsIgnoreCase(oldData
					.getContentMaterialType())) {
				// Materials are found by the packing key's site name and packing name.
				List<Material> materialList = materialService.allMaterialsByMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialList.size(); j++) {
					// No de-duplication: a packing listed twice adds its materials twice.
					materialKeyList.add(materialList.get(j).getKey());
				}
			} else if ("MaterialPacking".equalsIgnoreCase(oldData
					.getContentMaterialType())) {
				// The same site and packing name are used to look up child packings.
				List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), 
						oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialPackingList.size(); j++) {
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}

		// Only a non-empty key list leads to a service call.
		if (materialKeyList.size() > 0) {
			MaterialDeassignShipRequestInfo materialDeassignShipRequestInfo = new MaterialDeassignShipRequestInfo();
			// The materials receive the material user columns from info.
			materialDeassignShipRequestInfo.setUserColumns(info.getMaterialUserColumns());
			// Materials are processed first; an exception here skips the packing call.
			materialService.deassignShipRequest(materialKeyList, eventInfo, materialDeassignShipRequestInfo);
		}
		
		if(materialPackingKeyList.size() >0){
			MaterialPackingDeassignShipRequestInfo materialPackingDeassignShipRequestInfo = new MaterialPackingDeassignShipRequestInfo();
			// The sub-packing user columns become the child packings' own columns.
			materialPackingDeassignShipRequestInfo.setUserColumns(info.getSubMaterialPackingUserColumns());
			// The material columns are also copied onto the packing info, in the same field this
			// method reads from info.
			materialPackingDeassignShipRequestInfo.setMaterialUserColumns(info.getMaterialUserColumns());
			materialPackingService.deassignShipRequest(materialPackingKeyList, eventInfo, materialPackingDeassignShipRequestInfo);
		}
		
	}

}
