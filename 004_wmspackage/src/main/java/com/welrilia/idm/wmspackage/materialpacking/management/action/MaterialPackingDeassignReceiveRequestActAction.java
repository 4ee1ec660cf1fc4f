/*
 * Clears the receive act number and make date of packings and pushes the same clear down to the
 * materials or child packings each one holds. deassignReceiveRequestAct queues two update
 * attributes on the PersistentClass: an empty receiveActNo and a makeDate of Timestamp(0).
 * deassignReceiveRequestActAllMaterialPackingsOrMaterials sorts the old packings by content type
 * and gathers the keys the two services return for each. It then calls the material service once
 * and the packing service once, each with a fresh info object. User columns come from
 * transitionInfo: the material columns go to both calls, and the sub-packing columns become the
 * child packings' own columns.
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
import com.welrilia.idm.wmspackage.material.management.info.MaterialDeassignReceiveRequestActInfo;
import com.welrilia.idm.wmspackage.materialpacking.management.MaterialPackingService;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPacking;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingHistory;
import com.welrilia.idm.wmspackage.materialpacking.management.data.MaterialPackingKey;
import com.welrilia.idm.wmspackage.materialpacking.management.info.MaterialPackingDeassignReceiveRequestActInfo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPackingDeassignReceiveRequestActAction extends
		CommonAction<MaterialPackingKey, MaterialPacking, MaterialPackingHistory, MaterialPackingDeassignReceiveRequestActInfo> {

	@Autowired
	private MaterialService materialService;

	@Autowired
	private MaterialPackingService materialPackingService;

	/**
	 * Only persistentClass is used; the packings, event, info and validation map are not read, and
	 * both attributes are queued on the same update.
	 */
	public void deassignReceiveRequestAct(MaterialPacking[] oldDataList, EventInfo eventInfo,
			MaterialPackingDeassignReceiveRequestActInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveActNo", ""));
		// makeDate is set to a Timestamp of zero epoch milliseconds rather than to null.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("makeDate", new Timestamp(0)));
	}

	/**
	 * Example: two packings of type "Material" whose lookups return 2 and 4 materials give one
	 * material call with 6 keys and no packing call, since the packing key list stays empty.
	 */
	public void deassignReceiveRequestActAllMaterialPackingsOrMaterials(MaterialPacking[] oldDataList,
			EventInfo eventInfo, MaterialPackingDeassignReceiveRequestActInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {

		List<MaterialKey> materialKeyList = new ArrayList<MaterialKey>();

		List<MaterialPackingKey> materialPackingKeyList = new ArrayList<>();

		// Packings are visited in array order, so keys appear in the lists grouped by the packing
		// that holds them.
		for (int i = 0; i < oldDataList.length; i++) {
			MaterialPacking oldData = oldDataList[i];
			// The constant is the receiver, so a null content type fails both tests and the
			// packing is passed over; the match ignores case.
			if ("Material".equalsIgnoreCase(oldData
					.getContentMaterialType())) {
				// Materials are looked up by the packing key's site name and packing name.
				List<Material> materialList = materialService.allMaterialsByMaterialPacking(
						oldData.getKey().getSiteName(), oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialList.size(); j++) {
					// No de-duplication is done; a packing repeated in oldDataList adds its
					// materials again.
					materialKeyList.add(materialList.get(j).getKey());
				}
			} else if ("MaterialPacking".equalsIgnoreCase(oldData
					.getContentMaterialType())) {
				// The child packings are found with the same site and packing name, through the
				// packing service.
				List<MaterialPacking> materialPackingList = materialPackingService.allMaterialPackingsBySuperMaterialPacking(oldData.getKey().getSiteName(),
						oldData.getKey().getMaterialPackingName());
				for (int j = 0; j < materialPackingList.size(); j++) {
					materialPackingKeyList.add(materialPackingList.get(j).getKey());
				}
			}
		}

		// Each downstream call is made only when its list is non-empty.
		if (materialKeyList.size() > 0) {
			MaterialDeassignReceiveRequestActInfo materialDeassignReceiveRequestActInfo = new MaterialDeassignReceiveRequestActInfo();
			// The materials receive the material user columns carried on transitionInfo.
			materialDeassignReceiveRequestActInfo.setUserColumns(transitionInfo.getMaterialUserColumns());
			// The material call runs before the packing call; an exception here stops the packing
			// call.
			materialService.deassignReceiveRequestAct(materialKeyList, eventInfo, materialDeassignReceiveRequestActInfo);
		}
		
		if(materialPackingKeyList.size() >0){
			MaterialPackingDeassignReceiveRequestActInfo materialPackingDeassignReceiveRequestActInfo = new MaterialPackingDeassignReceiveRequestActInfo();
			// The child packings take the sub-packing user columns as their own columns.
			materialPackingDeassignReceiveRequestActInfo.setUserColumns(transitionInfo.getSubMaterialPackingUserColumns());
			// The material columns are also set on the child packings' info, in the same field
			// this method reads from transitionInfo.
			materialPackingDeassignReceiveRequestActInfo.setMaterialUserColumns(transitionInfo.getMaterialUserColumns());
			materialPackingService.deassignReceiveRequestAct(materialPackingKeyList, eventInfo, materialPackingDeassignReceiveRequestActInfo);
		}

	}

}
