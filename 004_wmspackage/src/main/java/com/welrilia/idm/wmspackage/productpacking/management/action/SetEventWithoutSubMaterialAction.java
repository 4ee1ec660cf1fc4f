/*
 * Applies a set-event to the sub packing groups of each selected packing whose content material
 * type is "PackingGroup", compared case-insensitively; packings of any other type, including
 * "Product", contribute nothing and no product service is called. The collected keys go to
 * ProductPackingService.setEventWithOutMaterials in one batch. The array overload pairs each sub
 * group key with its own info built from its parent's transition info, while the single-info
 * overload shares one info across all keys.
 */
package com.welrilia.idm.wmspackage.productpacking.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.productpacking.management.ProductPackingService;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPacking;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingHistory;
import com.welrilia.idm.wmspackage.productpacking.management.data.ProductPackingKey;
import com.welrilia.idm.wmspackage.productpacking.management.info.SetEventInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ProductPackingSetEventWithoutSubMaterialAction")
public class SetEventWithoutSubMaterialAction extends CommonAction<ProductPackingKey, ProductPacking, ProductPackingHistory,SetEventInfo>{
	/**
	 * Supplies the sub group lookup and the batched setEventWithOutMaterials call.
	 */
	@Autowired
	private ProductPackingService productPackingService;
	public void setEventWithoutPanel(ProductPacking[] oldDataList,ProductPacking[] newDataList, EventInfo eventInfo,
			SetEventInfo[] transitionInfoList,HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		List<SetEventInfo> prgpSetEventInfoList = new ArrayList<SetEventInfo>();
		// Iterates oldDataList while reading newDataList and transitionInfoList at the same index,
		// so the arrays must be aligned; the type and key come from the new record.
		for(int i = 0;i<oldDataList.length;i++){
			ProductPacking newData = newDataList[i];
			SetEventInfo info = transitionInfoList[i];

		    if("PackingGroup".equalsIgnoreCase(newData.getContentMaterialType())){
		    	List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(newData.getKey().getSiteName(), newData.getKey().getProductPackingName());
		    	for(int j = 0;j<processGroupList.size();j++){
		    		// A fresh info per child keeps prgpSetEventInfoList the same length and order
		    		// as packingGroupKeyList; a parent with 4 sub groups appends 4 keys and 4
		    		// infos.
		    		SetEventInfo prgpSetEventInfo = new SetEventInfo();
		    		prgpSetEventInfo.setUserColumns(info.getSubPackingGroupUserColumns());
		    		prgpSetEventInfo.setProductUserColumns(info.getProductUserColumns());
		    		prgpSetEventInfoList.add(prgpSetEventInfo);
		    		packingGroupKeyList.add(processGroupList.get(j).getKey());
		    	}
		    }
		}

		// Skipped when no PackingGroup parent had sub groups, so the service never receives an
		// empty list.
		if(packingGroupKeyList.size()>0){
			productPackingService.setEventWithOutMaterials(packingGroupKeyList, eventInfo,prgpSetEventInfoList);
		}
	}

	public void setEventWithoutPanel(ProductPacking[] oldDataList, EventInfo eventInfo,
			SetEventInfo transitionInfo, PersistentClass persistentClass,HashMap<String, ValidationFormat> validationList) throws FrameworkErrorSignal, NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal {
		List<ProductPackingKey> packingGroupKeyList = new ArrayList<ProductPackingKey>();
		// One info is shared by every collected key; its columns are set only when a sub group is
		// found, which is the only case in which it is sent.
		SetEventInfo prgpSetEventInfo = new SetEventInfo();
		for(int i = 0;i<oldDataList.length;i++){
			ProductPacking oldData = oldDataList[i];


		    // In this overload the type and key come from the old record.
		    if("PackingGroup".equalsIgnoreCase(oldData.getContentMaterialType())){
		    	List<ProductPacking> processGroupList = productPackingService.allPackingGroupsBySuperPackingGroup(oldData.getKey().getSiteName(), oldData.getKey().getProductPackingName());
		    	for(int j = 0;j<processGroupList.size();j++){
		    		prgpSetEventInfo.setUserColumns(transitionInfo.getSubPackingGroupUserColumns());
		    		prgpSetEventInfo.setProductUserColumns(transitionInfo.getProductUserColumns());
		    		packingGroupKeyList.add(processGroupList.get(j).getKey());
		    	}
		    }
		}

		if(packingGroupKeyList.size()>0){
			productPackingService.setEventWithOutMaterials(packingGroupKeyList, eventInfo,prgpSetEventInfo);
		}
	}
}
