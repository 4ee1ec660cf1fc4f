/*
 * Assigns a receive request name and detail name to material packings, either directly on the
 * packings or by passing the request down to whatever they contain. assignReceiveRequest only
 * registers two update attributes on the PersistentClass, so the actual write happens wherever
 * that object is later applied. assignReceiveRequestAllMaterialPackingsOrMaterials walks each
 * given packing and collects the keys of its materials or sub packings according to its content
 * type. It then hands each non-empty key list to the material service or the packing service in
 * one batched call.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialAssignReceiveRequestInfo;
import com.welrilia.idm.wmspackage.materialpacking.MaterialPackingServiceProxy;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingAssignReceiveRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingAssignReceiveRequestAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingAssignReceiveRequestInfo> {
	@Autowired
	private MaterialPackingService materialPackingService;
	@Autowired
	private MaterialService materialService;

	/**
	 * Records the receive request name and detail name as update attributes on persistentClass.
	 * The packings in oldDataList are not read, so every record that the persistent class update
	 * covers gets the same two values.
	 */
	public void assignReceiveRequest(MaterialPacking[] oldDataList, EventInfo eventInfo,
			MaterialPackingAssignReceiveRequestInfo assignReceiveRequestInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		persistentClass.addUpdateMetaAttribute(
				new MetaAttribute("receiveRequestName", assignReceiveRequestInfo.getReceiveRequestName()));
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestDetailName",
				assignReceiveRequestInfo.getReceiveRequestDetailName()));
	}

	/**
	 * Passes the receive request down to the contents of each packing. Keys are gathered across
	 * all packings first, so each service is called at most once, with materials handled before
	 * sub packings. With an empty array, or with packings whose lookups return nothing, no service
	 * is called.
	 */
	public void assignReceiveRequestAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList, EventInfo eventInfo,
			MaterialPackingAssignReceiveRequestInfo assignReceiveRequestInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {

		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();
		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<MaterialPackingKey>();

		for (int i = 0; i < oldDataList.length; i++) {
			MaterialPacking oldData = oldDataList[i];

			// The literal comes first, so a null content type matches neither branch and that
			// packing is skipped. Matching ignores case, so "material" also counts.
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

		// Only the request names and the material user columns are passed on here. The sub packing
		// user columns are used only in the branch below.
		if (materialKeyList.size() > 0) {
			MaterialAssignReceiveRequestInfo materialAssignReceiveRequestInfo = new MaterialAssignReceiveRequestInfo();
			materialAssignReceiveRequestInfo.setReceiveRequestName(assignReceiveRequestInfo.getReceiveRequestName());
			materialAssignReceiveRequestInfo
					.setReceiveRequestDetailName(assignReceiveRequestInfo.getReceiveRequestDetailName());
			materialAssignReceiveRequestInfo.setUserColumns(assignReceiveRequestInfo.getMaterialUserColumns());

			materialService.assignReceiveRequest(materialKeyList, eventInfo, materialAssignReceiveRequestInfo);
		}

		if (materialPackingKeyList.size() > 0) {
			MaterialPackingAssignReceiveRequestInfo materialPackingAssignReceiveRequestInfo = new MaterialPackingAssignReceiveRequestInfo();
			materialPackingAssignReceiveRequestInfo
					.setReceiveRequestName(assignReceiveRequestInfo.getReceiveRequestName());
			materialPackingAssignReceiveRequestInfo
					.setReceiveRequestDetailName(assignReceiveRequestInfo.getReceiveRequestDetailName());
			// Sub packings take the sub packing user columns as their own user columns, while the
			// material user columns are carried forward unchanged in a separate field.
			materialPackingAssignReceiveRequestInfo.setUserColumns(assignReceiveRequestInfo.getSubMaterialPackingUserColumns());
			materialPackingAssignReceiveRequestInfo.setMaterialUserColumns(assignReceiveRequestInfo.getMaterialUserColumns());

			materialPackingService.assignReceiveRequest(materialPackingKeyList, eventInfo,
					materialPackingAssignReceiveRequestInfo);
		}

	}

}
