/*
 * Clears the receive request and receive request detail names of packings and passes the clear on
 * to the materials or child packings each packing holds. The first method only queues two
 * empty-string update attributes on the PersistentClass. The second method branches on each old
 * packing's content type, gathers the keys the material and packing services return, and calls
 * each service's deassignReceiveRequest once with a new info object. Material user columns from
 * transitionInfo go to both calls, while its sub-packing user columns become the child packings'
 * own columns.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignReceiveRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingDeassignReceiveRequestAction extends CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignReceiveRequestInfo>{

	@Autowired
	private MaterialService materialService;
	
	@Autowired
	private MaterialPackingService materialPackingService;
	
	/**
	 * transitionInfo is not read here. Both request names are blanked together, to empty strings
	 * rather than null.
	 */
	public void deassignReceiveRequest(MaterialPacking[] oldDataList, EventInfo eventInfo, MaterialPackingDeassignReceiveRequestInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal {
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestName",""));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestDetailName",""));
	}
	
	/**
	 * Example: packing P of type "MaterialPacking" whose lookup returns children C1 and C2, plus
	 * packing Q of type "Material" whose lookup returns nothing; the material list stays empty, so
	 * only the packing service is called, with keys C1 and C2.
	 */
	public void deassignReceiveRequestAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList,
			EventInfo eventInfo, MaterialPackingDeassignReceiveRequestInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
			FrameworkErrorSignal {
		
		// Only an alias: info and transitionInfo are the same object.
		MaterialPackingDeassignReceiveRequestInfo info = transitionInfo;
		
		// Both lists start empty and are filled across all packings, so each service is called at
		// most once per batch.
		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<>();
		
		for (int i = 0; i < oldDataList.length; i++) {
			MaterialPacking oldData = oldDataList[i];
			// With the literal as receiver, a null content type matches neither branch and is
			// skipped; comparison ignores case.
			if("Material".equalsIgnoreCase(oldData.getContentMaterialType())){
				// The lookup uses the packing key's site name and packing name.
				List<Material> materialList = materialService.allMaterialsByMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialList.size(); j++) {
					// Keys are added as returned, with no de-duplication across packings.
					materialKeyList.add(materialList.get(j).getKey());
				}
			} else if("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())){
				// Child packings are looked up with the same site and packing name, through the
				// packing service.
				List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialPackingList.size(); j++) {
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}
		
		// Skipped when no material keys were found, so no empty batch reaches the service.
		if(materialKeyList.size() > 0){
			MaterialDeassignReceiveRequestInfo materialDeassignReceiveRequestInfo = new MaterialDeassignReceiveRequestInfo();
			// The materials get the material user columns from the incoming info.
			materialDeassignReceiveRequestInfo.setUserColumns(info.getMaterialUserColumns());
			// Runs before the packing call; if it throws, the child packings are left unchanged by
			// this method.
			materialService.deassignReceiveRequest(materialKeyList, eventInfo, materialDeassignReceiveRequestInfo);
		}
		
		if(materialPackingKeyList.size() > 0){
			MaterialPackingDeassignReceiveRequestInfo materialPackingDeassignReceiveRequestInfo = new MaterialPackingDeassignReceiveRequestInfo();
			// The child packings' own columns come from the sub-packing user columns.
			materialPackingDeassignReceiveRequestInfo.setUserColumns(info.getSubMaterialPackingUserColumns());
			// The material columns ride along on the packing info in the same field this method
			// reads from info.
			materialPackingDeassignReceiveRequestInfo.setMaterialUserColumns(info.getMaterialUserColumns());
			materialPackingService.deassignReceiveRequest(materialPackingKeyList, eventInfo, materialPackingDeassignReceiveRequestInfo);
		}
		
	}

}
