/*
 * Moves material receive requests into the Shipped state. One overload sets the state field of a
 * single record in memory. The other adds the same value to a PersistentClass as a pending update
 * attribute for an array of records. The target value comes from the ConstantMap, which is
 * retrieved through GenericServiceProxy per call.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeShippedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring registers the bean under this explicit name, so a name-based lookup must use this string
 * and not the class-derived default.
 */
@Component("invoiceMakeShippedAction")
public class MakeShippedAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeShippedInfo> {
	
	public void makeShipped(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeShippedInfo makeShippedInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// The assignment goes through a reference to the caller's object, so the change is visible
		// outside. A null newMaterialData stops here with a NullPointerException.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_Shipped);
	}
	
	public void makeShipped(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeShippedInfo makeShippedInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Nothing in oldDataArray is used. The Shipped value is handed to persistentClass as a
		// receiveRequestState update attribute, and a null persistentClass throws.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_Shipped));
	}
}
