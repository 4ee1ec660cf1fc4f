/*
 * Marks receive request details as completed by writing the Completed state constant from the
 * shared ConstantMap. The single-record form sets the state directly on newMaterialData in memory.
 * The array form does not touch the records and instead adds an update meta attribute to the
 * PersistentClass, so the Completed state is applied wherever that update is executed.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeCompletedAction")
public class MakeDetailCompletedAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailCompletedInfo> {

	/*
	 * Sets the receive request detail state to Completed.
	 */
	public void makeCompleted(MaterialReceiveRequestDetail oldMaterialData,
			MaterialReceiveRequestDetail newMaterialData, EventInfo eventInfo,
			MakeDetailCompletedInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Looked up from GenericServiceProxy on each call; nothing is cached between calls.
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterialData.setReceiveRequestDetailState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Completed);
	}

	public void makeCompleted(MaterialReceiveRequestDetail[] oldDataArray,
			EventInfo eventInfo, MakeDetailCompletedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The attribute name "receiveRequestDetailState" is a plain string, so renaming the state
		// property requires changing this literal as well, or the Completed value targets the
		// wrong attribute.
		persistentClass
				.addUpdateMetaAttribute(new MetaAttribute(
						"receiveRequestDetailState",
						constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Completed));
	}
}
