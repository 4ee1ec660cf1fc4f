/*
 * Marks material receive requests as UnShipConfirmed, one record at a time or as a batch. The
 * single-record overload sets the state on the newMaterialData object it is given and saves
 * nothing itself. The batch overload never touches the records; it registers a receiveRequestState
 * update on the supplied PersistentClass instead. Both read the target state from the ConstantMap
 * returned by GenericServiceProxy, so both paths write the same value.
 */
package com.welrilia.idm.wmspackage.invoice.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequest;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestHistory;
import com.welrilia.idm.wmspackage.invoice.management.data.MaterialReceiveRequestKey;
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnShipCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 取消装车完成
 */
@Component("invoiceMakeUnShipCompletedAction")
public class MakeUnShipCompletedAction extends
		CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeUnShipCompletedInfo> {

	/**
	 * Single-record path: changes only the state field of the passed new record and leaves every
	 * other field as it was.
	 */
	public void makeUnShipCompleted(MaterialReceiveRequest oldMaterialData, MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo, MakeUnShipCompletedInfo makeUnShipCompletedInfo,
			HashMap<String, ValidationFormat> validationList) throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// newData refers to the same object as newMaterialData, so the setter below changes the
		// caller's record.
		MaterialReceiveRequest newData = newMaterialData;
		// ACTION DO
		// 设置收货请求的状态为 UnShipConfirmed
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_UnShipConfirmed);
	}

	/**
	 * Batch path: it queues a single column update on persistentClass rather than editing each
	 * array element.
	 */
	public void makeUnShipCompleted(MaterialReceiveRequest[] oldDataArray, EventInfo eventInfo,
			MakeUnShipCompletedInfo makeUnShipCompletedInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The attribute name is a plain string, so it has to stay in step with the
		// receiveRequestState property that the single-record overload sets through its setter.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState",
				constantMap.MaterialReceiveRequest_ReceiveRequestState_UnShipConfirmed));
	}
}
