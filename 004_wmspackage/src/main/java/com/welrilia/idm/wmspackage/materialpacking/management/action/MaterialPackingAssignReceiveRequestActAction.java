/*
 * Sets a receive act number and a make date on material packings and, through a second method, on
 * everything they contain. assignReceiveRequestAct records both values as update attributes on the
 * PersistentClass. assignReceiveRequestActAllMaterialPackingsOrMaterials walks the old packing
 * data and gathers the keys of contained materials or sub-packings by each packing's content type.
 * It then makes at most one call to the material service and one to the packing service, passing
 * the same number and date along with the matching set of user columns. Contents are read through
 * the static proxies, and the writes go through the injected fields.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignReceiveRequestActInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingAssignReceiveRequestActAction
		extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignReceiveRequestActInfo> {
	
	/**
	 * Receives the batch assignment for collected sub-packing keys.
	 */
	@Autowired
	private MaterialPackingService materialPackingService;
	
	/**
	 * Receives the batch assignment for collected material keys.
	 */
	@Autowired
	private MaterialService materialService;

	public void assignReceiveRequestAct(MaterialPacking[] oldDataList,
			EventInfo eventInfo,
			MaterialPackingAssignReceiveRequestActInfo assignReceiveRequestActInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {
		// Both attributes are added to the same PersistentClass, so one update writes both values.
		// The user columns in the request are not applied at this level.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute(
				"receiveActNo", assignReceiveRequestActInfo.getReceiveActNo()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute(
				"makeDate", assignReceiveRequestActInfo.getMakeDate()));
	}
	
	public void assignReceiveRequestActAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList,
			EventInfo eventInfo,
			MaterialPackingAssignReceiveRequestActInfo assignReceiveRequestActInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();
		
		// Each packing fills the list that matches its own content type. Types other than
		// "Material" or "MaterialPacking" add nothing, and an empty input leads to no service
		// calls.
		for(int i = 0; i < oldDataList.length; i++){
			MaterialPacking oldData = oldDataList[i];
			
			if("Material".equalsIgnoreCase(oldData.getContentMaterialType())){
				// materialKeyList <- allMaterials
				List<Material> materialList = MaterialServiceProxy.getMaterialService().allMaterialsByMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				// Only the keys of the packing's materials are kept for the batch call.
				for(int j = 0; j < materialList.size(); j++){
					materialKeyList.add(materialList.get(j).getKey());
				}
			}else if("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())){
				// materialPackingKeyList <- allMaterialPackings
				List<MaterialPacking> materialPackingList = MaterialPackingServiceProxy.getMaterialPackingService()
						.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				// Only the keys of the packings whose super packing is this one are kept.
				for(int j = 0; j < materialPackingList.size(); j++){
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}
		
		// The material info carries the act number, the make date and the request's material user
		// columns as its user columns.
		if(materialKeyList.size() > 0){
			MaterialAssignReceiveRequestActInfo materialAssignReceiveRequestActInfo = new MaterialAssignReceiveRequestActInfo();
			materialAssignReceiveRequestActInfo.setReceiveActNo(assignReceiveRequestActInfo.getReceiveActNo());
			materialAssignReceiveRequestActInfo.setMakeDate(assignReceiveRequestActInfo.getMakeDate());
			materialAssignReceiveRequestActInfo.setUserColumns(assignReceiveRequestActInfo.getMaterialUserColumns());
			
			materialService.assignReceiveRequestAct(materialKeyList, eventInfo, materialAssignReceiveRequestActInfo);
		}
		
		if(materialPackingKeyList.size() > 0){
			// The sub-packing info takes the sub-packing user columns as its own user columns. It
			// also carries the material user columns in a separate field, so the two sets stay
			// distinct in what the packing service receives.
			MaterialPackingAssignReceiveRequestActInfo materialPackingAssignReceiveRequestActInfo = new MaterialPackingAssignReceiveRequestActInfo();
			materialPackingAssignReceiveRequestActInfo.setReceiveActNo(assignReceiveRequestActInfo.getReceiveActNo());
			materialPackingAssignReceiveRequestActInfo.setMakeDate(assignReceiveRequestActInfo.getMakeDate());
			materialPackingAssignReceiveRequestActInfo.setUserColumns(assignReceiveRequestActInfo.getSubMaterialPackingUserColumns());
			materialPackingAssignReceiveRequestActInfo.setMaterialUserColumns(assignReceiveRequestActInfo.getMaterialUserColumns());
			
			// All collected sub-packing keys go to the packing service in a single call.
			materialPackingService.assignReceiveRequestAct(materialPackingKeyList, eventInfo, materialPackingAssignReceiveRequestActInfo);
		}
		
	}

}
