/*
 * Fills new ship request detail records from creation input and inserts them through
 * MaterialShipRequestDetailService. The single-record create writes the site, ship request and
 * detail names into the key object the record already holds. It then copies the material spec,
 * grade, domestic/export value and both quantities, and inserts the record. The array create does
 * the same for each index but gives each record a fresh key before one batch insert.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.MaterialShipRequestDetailService;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.CreateMaterialShipRequestDetailInfo;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under the explicit bean name "MaterialShipRequestDetailCreateAction", so lookups by
 * name must use that string rather than the class name.
 */
@Component("MaterialShipRequestDetailCreateAction")
public class CreateMaterialShipRequestDetailAction extends CommonAction<MaterialShipRequestDetailKey, MaterialShipRequestDetail, HistoryDataInfo,CreateMaterialShipRequestDetailInfo> {
	/**
	 * Injected by Spring; both create methods pass their filled records to it for insertion.
	 */
	@Autowired
	private MaterialShipRequestDetailService materialShipRequestDetailService;
	
	public void create(MaterialShipRequestDetail oldData, MaterialShipRequestDetail newData, 
			EventInfo eventInfo, CreateMaterialShipRequestDetailInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList) throws	DuplicateNameSignal, FrameworkErrorSignal {
		MaterialShipRequestDetail newMaterialShipRequestData = newData;
		CreateMaterialShipRequestDetailInfo createMaterialShipRequestDetailInfo = transitionInfo;
		
		// Mutates the existing key through getKey(), so newData must arrive with a non-null key;
		// these three values together form the record's identity.
		newMaterialShipRequestData.getKey().setSiteName(createMaterialShipRequestDetailInfo.getSiteName());
		newMaterialShipRequestData.getKey().setShipRequestName(createMaterialShipRequestDetailInfo.getShipRequestName());
		newMaterialShipRequestData.getKey().setShipRequestDetailName(createMaterialShipRequestDetailInfo.getShipRequestDetailName());
		newMaterialShipRequestData.setMaterialSpecName(createMaterialShipRequestDetailInfo.getMaterialSpecName());
		newMaterialShipRequestData.setGrade(createMaterialShipRequestDetailInfo.getGrade());
		newMaterialShipRequestData.setDomesticExport(createMaterialShipRequestDetailInfo.getDomesticExport());
		newMaterialShipRequestData.setRequestQuantity(createMaterialShipRequestDetailInfo.getRequestQuantity());
		newMaterialShipRequestData.setAssignedQuantity(createMaterialShipRequestDetailInfo.getAssignedQuantity());
		
		// The insert comes only after every field is copied; moving it earlier would store a
		// record without the transition values.
		materialShipRequestDetailService.insert(newMaterialShipRequestData);
		
	}
	
	public void create(MaterialShipRequestDetail[] oldDataArray, MaterialShipRequestDetail[] newDataArray,
			EventInfo eventInfo, CreateMaterialShipRequestDetailInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {

		// Arrays are matched by index, so transitionInfoArray[i] fills newDataArray[i].
		// transitionInfoArray needs at least as many entries as newDataArray, or the loop throws
		// ArrayIndexOutOfBoundsException. An empty newDataArray skips the loop.
		for(int i=0;i<newDataArray.length;i++) {
			// Unlike the single-record path, this replaces the key with a new
			// MaterialShipRequestDetailKey, so any key already on the record is discarded.
			newDataArray[i].setKey(new MaterialShipRequestDetailKey(transitionInfoArray[i].getSiteName(), transitionInfoArray[i].getShipRequestName(), transitionInfoArray[i].getShipRequestDetailName()));
			newDataArray[i].setMaterialSpecName(transitionInfoArray[i].getMaterialSpecName());
			newDataArray[i].setGrade(transitionInfoArray[i].getGrade());
			newDataArray[i].setDomesticExport(transitionInfoArray[i].getDomesticExport());
			newDataArray[i].setRequestQuantity(transitionInfoArray[i].getRequestQuantity());
			newDataArray[i].setAssignedQuantity(transitionInfoArray[i].getAssignedQuantity());
		}
		
		// A single insert call receives the whole array after the loop, so every element is filled
		// before any is inserted.
		materialShipRequestDetailService.insert(newDataArray);
		
	}
}
