/*
 * Marks receive request details as confirmed by writing the Confirmed state constant from the
 * shared ConstantMap. The single-record form sets the state on newData in memory, while the array
 * form adds an update meta attribute to the PersistentClass and leaves the records unchanged, so
 * the bulk state change happens where that update is carried out.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailConfirmedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeConfirmedAction")
public class MakeDetailConfirmedAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailConfirmedInfo> {

	/**
	 * Only newData changes, and only its state; oldData, the event info and the validation list
	 * are not read, and nothing is saved here.
	 */
	public void makeConfirmed(MaterialReceiveRequestDetail oldData,
			MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			MakeDetailConfirmedInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setReceiveRequestDetailState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Confirmed);
	}

	public void makeConfirmed(MaterialReceiveRequestDetail[] oldDataArray,
			EventInfo eventInfo, MakeDetailConfirmedInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Registers the attribute by its string name "receiveRequestDetailState", which has to
		// match the record's state property for the Confirmed value to reach it.
		persistentClass
				.addUpdateMetaAttribute(new MetaAttribute(
						"receiveRequestDetailState",
						constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Confirmed));
	}
}
