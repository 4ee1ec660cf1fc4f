/*
 * Moves material receive request details into the unreceiving state, as a Spring bean registered
 * under a fixed name. Both methods read the state value from the shared constant map that
 * GenericServiceProxy returns. The single-record form writes that value onto the new data object.
 * The array form leaves every record alone and instead records the value as an update attribute on
 * the given PersistentClass.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailUnReceivingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeUnReceivingAction")
public class MakeDetailUnReceivingAction extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailUnReceivingInfo>
{
	/**
	 * Sets the state on newData only and does not save it. oldData, eventInfo, transitionInfo and
	 * validationList are never read.
	 */
	public void makeUnReceiving(MaterialReceiveRequestDetail oldData, MaterialReceiveRequestDetail newData, EventInfo eventInfo,
			MakeDetailUnReceivingInfo transitionInfo, HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal,
			FrameworkErrorSignal
	{
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newData.setReceiveRequestDetailState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_UnReceiving);
	}

	/**
	 * Bulk form that adds one update attribute named receiveRequestDetailState to persistentClass.
	 * The array is not read, so which rows change depends on how the caller applies
	 * persistentClass.
	 */
	public void makeUnReceiving(MaterialReceiveRequestDetail[] oldDataArray, EventInfo eventInfo,
			MakeDetailUnReceivingInfo transitionInfo, PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
	{
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestDetailState",
				constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_UnReceiving));
	}
}
