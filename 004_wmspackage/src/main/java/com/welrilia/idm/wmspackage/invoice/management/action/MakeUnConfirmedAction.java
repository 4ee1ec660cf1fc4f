/*
 * Puts material receive requests into the UnConfirmed state. The first overload sets that state on
 * one record object in place. The second adds an update attribute to a PersistentClass for a batch
 * of records. Both take the constant from the shared ConstantMap, which is fetched through
 * GenericServiceProxy on each call, so the two overloads cannot disagree.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnConfirmedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring knows this component by the explicit name shown. Any by-name resolution must use it,
 * because the class-derived default is not registered.
 */
@Component("invoiceMakeUnConfirmedAction")
public class MakeUnConfirmedAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeUnConfirmedInfo> {
	
	public void makeUnConfirmed(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeUnConfirmedInfo makeUnConfirmedInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// newData and newMaterialData are the same object, so the caller sees this write. A null
		// argument raises a NullPointerException, and the other parameters are unused.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_UnConfirmed);
	}
	
	public void makeUnConfirmed(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeUnConfirmedInfo makeUnConfirmedInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// oldDataArray is accepted but not iterated. The only effect is one receiveRequestState
		// update attribute, carrying the UnConfirmed constant, added to persistentClass.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_UnConfirmed));
	}
}
