/*
 * Marks receive request details as canceled by writing the Canceled state constant taken from the
 * shared ConstantMap. The single-record form changes the state on the newMaterialData object in
 * memory. The array form leaves the records themselves untouched and instead registers an update
 * attribute on the PersistentClass it receives, so the state change for the set is applied through
 * that object rather than here.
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
import com.welrilia.idm.wmspackage.receiverequestdetail.management.info.MakeDetailCanceledInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("MaterialReceiveRequestDetailMakeCanceledAction")
public class MakeDetailCanceledAction
		extends
		CommonAction<MaterialReceiveRequestDetailKey, MaterialReceiveRequestDetail, HistoryDataInfo, MakeDetailCanceledInfo> {

	/*
	 * Sets the receive request detail state to Canceled.
	 */
	public void makeCanceled(MaterialReceiveRequestDetail oldMaterialData,
			MaterialReceiveRequestDetail newMaterialData, EventInfo eventInfo,
			MakeDetailCanceledInfo transitionInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		// The map is fetched from GenericServiceProxy on every call rather than cached in a field.
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		newMaterialData.setReceiveRequestDetailState(constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Canceled);
	}

	public void makeCanceled(MaterialReceiveRequestDetail[] oldDataArray,
			EventInfo eventInfo, MakeDetailCanceledInfo transitionInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The literal "receiveRequestDetailState" names the attribute that the registered update
		// sets; it must stay in step with the record's state property, or the Canceled value is
		// written to a different attribute.
		persistentClass
				.addUpdateMetaAttribute(new MetaAttribute(
						"receiveRequestDetailState",
						constantMap.MaterialReceiveRequestDetail_ReceiveRequestDetailState_Canceled));
	}
}
