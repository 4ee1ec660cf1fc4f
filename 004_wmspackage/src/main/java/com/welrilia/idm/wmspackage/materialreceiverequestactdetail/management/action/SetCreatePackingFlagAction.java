/*
 * Sets the create-packing flag on material receive act detail records from transition info, in
 * three forms. The first form sets the flag on one new record. The second form sets it on each
 * record of an array, taking the flag from the info at the same index. The third form records the
 * flag as one update attribute on a persistent object instead of setting it on records.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info.SetCreatePackingFlagInfo;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetail;
import com.welrilia.idm.wmspackage.materialreceivetactdetail.management.data.MaterialReceiveActDetailKey;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component
public class SetCreatePackingFlagAction
		extends
		CommonAction<MaterialReceiveActDetailKey, MaterialReceiveActDetail, HistoryDataInfo, SetCreatePackingFlagInfo> {
	
	public void setCreatePackingFlag(MaterialReceiveActDetail oldMaterialProcessGroupData,
			MaterialReceiveActDetail newMaterialProcessGroupData, EventInfo eventInfo,
			SetCreatePackingFlagInfo transitionInfo, HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		GenericServiceProxy.getConstantMap();
		// Only the new record gets the flag; the old record is left as it was.
		newMaterialProcessGroupData.setCreatePackingFlag(transitionInfo.getCreatePackingFlag());;
	}

	public void setCreatePackingFlag(MaterialReceiveActDetail[] oldDataArray,
			MaterialReceiveActDetail[] newDataArray, EventInfo eventInfo,
			SetCreatePackingFlagInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// The length of newDataArray drives the loop, so transitionInfoArray must be at least as
		// long or indexing throws; an empty array changes nothing.
		for (int i = 0; i < newDataArray.length; i++) {
			newDataArray[i].setCreatePackingFlag(transitionInfoArray[i].getCreatePackingFlag());
		}	
	}

	/**
	 * One transition info serves the whole batch, and no element of oldDataArray is changed here.
	 */
	public void setCreatePackingFlag(MaterialReceiveActDetail[] oldDataArray,
			EventInfo eventInfo, SetCreatePackingFlagInfo transitionInfo,
			PersistentClass dataObject,
			HashMap<String, ValidationFormat> validationList) {
			// The flag is passed as a name and value pair keyed "createPackingFlag".
			dataObject.addUpdateMetaAttribute(new MetaAttribute(
				"createPackingFlag", transitionInfo.getCreatePackingFlag()));		
	}
}
