/*
 * Spring bean, registered under a fixed name, that offers setEvent entry points for material
 * receive request details in single, paired-array and PersistentClass forms. Every body is empty.
 * Calling any of them changes no record, adds no update attribute and throws nothing itself.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetail;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.data.MaterialReceiveRequestDetailKey;
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.SetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailSetEventAction")
public class SetDetailEventAction extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, SetEventInfo>
{

	/**
	 * Takes the generic DataInfo and TransitionInfo types rather than the detail types, and
	 * returns without using any argument.
	 */
	public void setEvent(DataInfo oldData, DataInfo newData, EventInfo eventInfo, TransitionInfo transitionInfo,
			HashMap<String, ValidationFormat> validation) throws DuplicateNameSignal, FrameworkErrorSignal
	{
	}

	/**
	 * Paired-array form. The arrays are not read, so empty or mismatched arrays make no
	 * difference.
	 */
	public void setEvent(DataInfo[] oldDataArray, DataInfo[] newDataArray, EventInfo eventInfo, TransitionInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal
	{
	}

	/**
	 * PersistentClass form. Unlike the bulk method of MakeDetailUnReceivingAction, it adds no
	 * update attribute.
	 */
	public void setEvent(DataInfo[] oldDataArray, EventInfo eventInfo, TransitionInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal,
			InvalidStateTransitionSignal
	{
	}
}
