/*
 * Creates material spec records from create requests and inserts them through MaterialSpecService,
 * for one spec or for parallel arrays. Each spec is keyed by site name and spec name. Every other
 * field comes straight from the request: descriptions, check and checkout values, type, group,
 * unit, expiration settings, stock-in days, location and weight. None of these values are computed
 * or cross-checked, and the old-data arguments and event info are not read.
 */
package com.welrilia.idm.wmspackage.material.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.material.management.MaterialSpecService;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpec;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecHistory;
import com.welrilia.idm.wmspackage.material.management.data.MaterialSpecKey;
import com.welrilia.idm.wmspackage.material.management.info.CreateSpecInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("materialSpecCreateAction")
public class CreateSpecAction extends CommonAction<MaterialSpecKey, MaterialSpec, MaterialSpecHistory, CreateSpecInfo> {
	
	@Autowired
	private MaterialSpecService materialSpecService;

	public void createSpec(MaterialSpec oldMaterialSpecData, MaterialSpec newMaterialSpecData, EventInfo eventInfo, CreateSpecInfo createSpecInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		MaterialSpec newMaterialSpec = newMaterialSpecData;
		// The key comes from site name and spec name, so site "S1" with spec "SPEC-A" gives
		// MaterialSpecKey("S1", "SPEC-A").
		newMaterialSpec.setKey(new MaterialSpecKey(createSpecInfo.getSiteName(), createSpecInfo.getMaterialSpecName()));
		newMaterialSpec.setDescription(createSpecInfo.getDescription());	
		// The check state and the checkout time and user are taken from the request as given, so a
		// new spec starts with whatever check values the caller chose.
		newMaterialSpec.setCheckState(createSpecInfo.getCheckState());	
		newMaterialSpec.setCreateTime(createSpecInfo.getCreateTime());
		newMaterialSpec.setCreateUser(createSpecInfo.getCreateUser());
		newMaterialSpec.setCheckoutTime(createSpecInfo.getCheckoutTime());
		newMaterialSpec.setCheckoutUser(createSpecInfo.getCheckoutUser());
		newMaterialSpec.setDesc_cn(createSpecInfo.getDesc_cn());
		newMaterialSpec.setDesc_en(createSpecInfo.getDesc_en());
		newMaterialSpec.setMaterialType(createSpecInfo.getMaterialType());
		newMaterialSpec.setMaterialGroup(createSpecInfo.getMaterialGroup());
		newMaterialSpec.setMaterialGroupDescription(createSpecInfo.getMaterialGroupDescription());
		newMaterialSpec.setMaterialUnit(createSpecInfo.getMaterialUnit());
		// The expiration flag and the expiration day count are set separately. For example, a flag
		// meaning no expiry with a day count of 30 would be stored as is, since nothing here
		// reconciles the two.
		newMaterialSpec.setExpirationDateFlag(createSpecInfo.getExpirationDateFlag());
		newMaterialSpec.setExpirationDay(createSpecInfo.getExpirationDay());
		newMaterialSpec.setStockinEffectiveDay(createSpecInfo.getStockinEffectiveDay());
		newMaterialSpec.setErpLocation(createSpecInfo.getErpLocation());
		newMaterialSpec.setMaterialWeight(createSpecInfo.getMaterialWeight());

		// The insert follows all setters, so the stored spec has every copied field. Any
		// DuplicateNameSignal or FrameworkErrorSignal it raises passes to the caller.
		materialSpecService.insert(newMaterialSpec);
	}
	
	public void createSpec(MaterialSpec[] oldMaterialSpecDataArray, MaterialSpec[] materialSpecAray, EventInfo eventInfo, CreateSpecInfo[] createSpecInfoArray, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		// This local refers to the same request array, not a copy.
		CreateSpecInfo[] createSpecInfo = createSpecInfoArray;			
		// The loop iterates over materialSpecAray and pairs each spec with the request at the same
		// index. The request array must be at least that long, or an
		// ArrayIndexOutOfBoundsException stops the call before any insert.
		for (int i = 0; i < materialSpecAray.length; i++) {		
			materialSpecAray[i].setKey(new MaterialSpecKey(createSpecInfo[i].getSiteName(), createSpecInfo[i].getMaterialSpecName()));
			materialSpecAray[i].setDescription(createSpecInfo[i].getDescription());
			materialSpecAray[i].setCheckState(createSpecInfo[i].getCheckState());
			materialSpecAray[i].setCreateTime(createSpecInfo[i].getCreateTime());
			materialSpecAray[i].setCreateUser(createSpecInfo[i].getCreateUser());
			materialSpecAray[i].setCheckoutTime(createSpecInfo[i].getCheckoutTime());
			materialSpecAray[i].setCheckoutUser(createSpecInfo[i].getCheckoutUser());
			materialSpecAray[i].setDesc_cn(createSpecInfo[i].getDesc_cn());
			materialSpecAray[i].setDesc_en(createSpecInfo[i].getDesc_en());
			materialSpecAray[i].setMaterialType(createSpecInfo[i].getMaterialType());
			materialSpecAray[i].setMaterialGroup(createSpecInfo[i].getMaterialGroup());
			materialSpecAray[i].setMaterialGroupDescription(createSpecInfo[i].getMaterialGroupDescription());
			materialSpecAray[i].setMaterialUnit(createSpecInfo[i].getMaterialUnit());
			materialSpecAray[i].setExpirationDateFlag(createSpecInfo[i].getExpirationDateFlag());
			materialSpecAray[i].setExpirationDay(createSpecInfo[i].getExpirationDay());
			materialSpecAray[i].setStockinEffectiveDay(createSpecInfo[i].getStockinEffectiveDay());
			materialSpecAray[i].setErpLocation(createSpecInfo[i].getErpLocation());
			materialSpecAray[i].setMaterialWeight(createSpecInfo[i].getMaterialWeight());
		}
		// The whole array goes to the service in one insert after filling, including when it is
		// empty.
		materialSpecService.insert(materialSpecAray);
	}

}
