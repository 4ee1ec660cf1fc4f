/*
 * Resets receive request details to the Created state using the constant from the shared
 * ConstantMap. The single-record form sets the state on newData in memory. The array form leaves
 * the records alone and adds an update meta attribute to the PersistentClass, so the Created state
 * for the whole set is written when that update is applied.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCreatedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeCreatedAction")
public class MakeDetailCreatedAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailCreatedInfo> {

	/**
	 * Sets the receive request detail state to Created.
	 */
	public void makeCreated(MaterialReceiveRequestDetail oldData,
			MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			MakeDetailCreatedInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// Fetched fresh from GenericServiceProxy each time this method runs.
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setReceiveRequestDetailState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Created);
	}

	public void makeCreated(MaterialReceiveRequestDetail[] oldDataArray,
			EventInfo eventInfo, MakeDetailCreatedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// "receiveRequestDetailState" is the attribute name passed as a plain string; it must
		// track the state property's name, since a mismatch sends the Created value to another
		// attribute.
		persistentClass
				.addUpdateMetaAttribute(new MetaAttribute(
						"receiveRequestDetailState",
						constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Created));
	}

}
