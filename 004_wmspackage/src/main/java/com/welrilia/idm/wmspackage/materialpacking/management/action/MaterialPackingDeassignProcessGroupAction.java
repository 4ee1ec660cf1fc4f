/*
 * Clears the material process group name of packings and passes the same clear down to what each
 * packing holds. deassignMaterialProcessGroup only queues an update on the PersistentClass that
 * sets materialProcessGroupName to an empty string, and it changes none of the objects in
 * oldDataList. deassignMaterialProcessGroupAllMaterialPackingsOrMaterials reads each old packing's
 * content type and looks up its materials or child packings through the two services. It then
 * hands the collected keys to those services' own deassign calls, once per kind. The two methods
 * share nothing but the injected services.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignMaterialProcessGroupInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignProcessGroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingDeassignProcessGroupAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignProcessGroupInfo>{

	@Autowired
	private MaterialService materialService;
	
	@Autowired
	private MaterialPackingService materialPackingService;

	/**
	 * Reads none of its arguments except persistentClass; the one queued attribute applies to
	 * whatever rows that persistentClass update targets.
	 */
	public void deassignMaterialProcessGroup(MaterialPacking[] oldDataList, EventInfo eventInfo, MaterialPackingDeassignProcessGroupInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal {
		// The group name is written as an empty string rather than null.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("materialProcessGroupName",""));
	}
	
	/**
	 * Example: oldDataList holds packing A of type "Material", whose lookup returns 3 materials,
	 * and packing B of type "MaterialPacking", whose lookup returns 2 packings; the loop builds 3
	 * material keys and 2 packing keys, and each service is called once.
	 */
	public void deassignMaterialProcessGroupAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList, EventInfo eventInfo, MaterialPackingDeassignProcessGroupInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal {
		
		// Keys from every packing are pooled so each service is called at most once for the whole
		// batch, not once per packing.
		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<>();
		
		for (int i = 0; i < oldDataList.length; i++) {
			MaterialPacking oldData = oldDataList[i];
			// The literal is the receiver, so a null content type matches neither branch and the
			// packing is skipped without an exception; case is ignored, so "MATERIAL" also
			// matches.
			if("Material".equalsIgnoreCase(oldData.getContentMaterialType())){
				List<Material> materialList = materialService.allMaterialsByMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialList.size(); j++) {
					// Keys are appended without de-duplication, so a packing listed twice in
					// oldDataList contributes its materials twice.
					materialKeyList.add(materialList.get(j).getKey());
				}
			} else if("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())){
				// Same site and packing-name lookup as the material branch, made against the
				// packing service instead.
				List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialPackingList.size(); j++) {
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}
		
		// An empty list skips the call, so a batch whose packings hold nothing, or have any other
		// content type, makes no service call.
		if(materialKeyList.size() > 0){
			// A new info with no fields set is passed; nothing from transitionInfo, such as user
			// columns, is copied into it.
			MaterialDeassignMaterialProcessGroupInfo deassignMaterialProcessGroupInfo = new MaterialDeassignMaterialProcessGroupInfo();
			// Materials are handled before child packings; if this call throws, the packing call
			// below does not run.
			materialService.deassignMaterialProcessGroup(materialKeyList, eventInfo, deassignMaterialProcessGroupInfo);
		}
		
		if(materialPackingKeyList.size() >0){
			MaterialPackingDeassignProcessGroupInfo materialPackingDeassignMaterialProcessGroupInfo = new MaterialPackingDeassignProcessGroupInfo();
			// The same eventInfo is shared by both downstream calls.
			materialPackingService.deassignMaterialProcessGroup(materialPackingKeyList, eventInfo, materialPackingDeassignMaterialProcessGroupInfo);
		}
		
	}

}
