/*
 * Marks material receive requests as ship completed by writing the ShipConfirmed constant from
 * ConstantMap into their receive-request state. The single-record overload assigns that value on
 * the new-data object directly. The batch overload adds it to a PersistentClass as an update
 * attribute. Both overloads read the constant through GenericServiceProxy each time they run.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeShipCompletedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring binds this component to the explicit name shown, and by-name lookups must match it rather
 * than the default derived from the class.
 */
@Component("invoiceMakeShipCompletedAction")
public class MakeShipCompletedAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeShipCompletedInfo> {
	
	public void makeShipCompleted(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeShipCompletedInfo makeShipCompletedInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// The value written is the ShipConfirmed constant. Because newData aliases the argument,
		// the caller's object changes, and a null argument throws a NullPointerException.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_ShipConfirmed);
	}
	
	public void makeShipCompleted(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeShipCompletedInfo makeShipCompletedInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// oldDataArray is not read. The only effect is that persistentClass gains a
		// receiveRequestState update carrying the ShipConfirmed constant.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_ShipConfirmed));
	}
}
