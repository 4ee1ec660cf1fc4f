/*
 * Binds the set-event transition for ship request details as a Spring component. Its CommonAction
 * type arguments are the detail key, data, history and MaterialShipRequestDetailSetEventInfo
 * classes. Its three setEvent overloads instead accept the framework's generic DataInfo and
 * TransitionInfo types.
 */
package com.welrilia.idm.wmspackage.materialshiprequestdetail.management.action;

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
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetail;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.data.MaterialShipRequestDetailKey;
import com.welrilia.idm.wmspackage.materialshiprequestdetail.management.info.MaterialShipRequestDetailSetEventInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * All three setEvent methods have empty bodies, so the data passed in is left unchanged. A
 * setEvent call on this component returns
 * without throwing and without changing any ship request detail.
 */
@Component
public class MaterialShipRequestDetailSetEventAction extends
		CommonAction<MaterialShipRequestDetailKey, MaterialShipRequestDetail, HistoryDataInfo, MaterialShipRequestDetailSetEventInfo> {
	
	/**
	 * Single-record form: one old and one new DataInfo with one TransitionInfo.
	 */
	public void setEvent(DataInfo oldData, DataInfo newData, EventInfo eventInfo, TransitionInfo transitionInfo,
			HashMap<String, ValidationFormat> validation)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		
	}
	
	/**
	 * Batch form that pairs the old and new data arrays with a transition info array.
	 */
	public void setEvent(DataInfo[] oldDataArray, DataInfo[] newDataArray, EventInfo eventInfo, TransitionInfo[] transitionInfoArray,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		
	}

	/**
	 * Batch form that takes only the old data, one TransitionInfo for the whole array and a
	 * PersistentClass. It is the only overload that also declares NotFoundSignal and
	 * InvalidStateTransitionSignal.
	 */
	public void setEvent(DataInfo[] oldDataArray, EventInfo eventInfo, TransitionInfo transitionInfo,
			PersistentClass persistentClass, HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
		
	}
}
