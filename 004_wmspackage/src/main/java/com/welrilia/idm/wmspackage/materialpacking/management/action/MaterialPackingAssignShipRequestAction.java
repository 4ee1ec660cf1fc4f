/*
 * Sets a ship request name and detail name on material packings, or pushes the same ship request
 * down to what those packings contain. assignShipRequest adds two update attributes to the
 * PersistentClass and leaves the write to whoever applies it.
 * assignShipRequestAllMaterialPackingsOrMaterials reads each packing's content type and looks up
 * its materials or its direct sub packings through the service proxies. It then sends the gathered
 * keys to the material service and the packing service, one call per non-empty list.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignShipRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignShipRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingAssignShipRequestAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignShipRequestInfo> {

	@Autowired
	private MaterialService materialService;
	@Autowired
	private MaterialPackingService materialPackingService;

	/**
	 * Only the info fields are used: the ship request name and detail name are queued as updates
	 * on persistentClass. oldDataList, eventInfo and validationList are not read here.
	 */
	public void assignShipRequest(MaterialPacking[] oldDataList, EventInfo eventInfo,
			MaterialPackingAssignShipRequestInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {

		MaterialPackingAssignShipRequestInfo assignShipRequestInfo = transitionInfo;

		persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestName", assignShipRequestInfo.getShipRequestName()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("shipRequestDetailName", assignShipRequestInfo.getShipRequestDetailName()));
	}

	/**
	 * Works in two passes: the loop only collects keys, and the service calls follow once every
	 * packing has been examined. For example, two packings each holding three materials yield one
	 * assignShipRequest call with six material keys.
	 */
	public void assignShipRequestAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList, EventInfo eventInfo,
			MaterialPackingAssignShipRequestInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {

		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();

		for (int i = 0; i < oldDataList.length; i++) {
			MaterialPacking oldData = oldDataList[i];

			// A packing whose content type is null, or neither of these two values, adds no keys;
			// the comparison ignores case.
			if ("Material".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<Material> materialList = MaterialServiceProxy.getMaterialService()
						.allMaterialsByMaterialPacking(oldData.getKey().getSiteName(),
								oldData.getKey().getMaterialPackingName());

				for (int j = 0; j < materialList.size(); j++) {
					materialKeyList.add(materialList.get(j).getKey());
				}
			} else if ("MaterialPacking".equalsIgnoreCase(oldData.getContentMaterialType())) {
				List<MaterialPacking> materialPackingList = MaterialPackingServiceProxy.getMaterialPackingService()
						.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(),
								oldData.getKey().getMaterialPackingName());

				for (int j = 0; j < materialPackingList.size(); j++) {
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}

		// The material-level info is built fresh from transitionInfo and carries the two request
		// names and the material user columns.
		if (materialKeyList.size() > 0) {
			MaterialAssignShipRequestInfo materialAssignShipRequestInfo = new MaterialAssignShipRequestInfo();
			materialAssignShipRequestInfo.setShipRequestName(transitionInfo.getShipRequestName());
			materialAssignShipRequestInfo.setShipRequestDetailName(transitionInfo.getShipRequestDetailName());
			materialAssignShipRequestInfo.setUserColumns(transitionInfo.getMaterialUserColumns());

			materialService.assignShipRequest(materialKeyList, eventInfo, materialAssignShipRequestInfo);
		}

		if (materialPackingKeyList.size() > 0) {
			MaterialPackingAssignShipRequestInfo materialPackingAssignShipRequestInfo = new MaterialPackingAssignShipRequestInfo();
			materialPackingAssignShipRequestInfo.setShipRequestName(transitionInfo.getShipRequestName());
			materialPackingAssignShipRequestInfo.setShipRequestDetailName(transitionInfo.getShipRequestDetailName());
			// Each sub packing takes the sub packing user columns as its own and receives the
			// material user columns in a separate field, so the packing service gets both sets.
			materialPackingAssignShipRequestInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
			materialPackingAssignShipRequestInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());

			materialPackingService.assignShipRequest(materialPackingKeyList, eventInfo,
					materialPackingAssignShipRequestInfo);
		}

	}
}
