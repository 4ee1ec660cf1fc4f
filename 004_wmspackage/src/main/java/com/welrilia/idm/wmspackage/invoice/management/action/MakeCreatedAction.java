/*
 * Sets a material receive request to the Created state in two ways. One overload writes the state
 * onto a single record in memory. The other adds a pending column update to a PersistentClass for
 * a batch. Both fetch the ConstantMap through GenericServiceProxy on every call, so the two paths
 * always write the same value.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeCreatedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring registers this bean under this explicit name, so a lookup by name must use this string
 * and not the default name taken from the class.
 */
@Component("invoiceMakeCreatedAction")
public class MakeCreatedAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeCreatedInfo> {
	
	public void makeCreated(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeCreatedInfo makeCreatedInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// newData points to the caller's own object, not a copy, so the caller sees the change. A
		// null newMaterialData throws a NullPointerException here.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_Created);
	}
	
	public void makeCreated(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeCreatedInfo makeCreatedInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// The array's elements are never read. Only one update attribute, keyed by the literal
		// receiveRequestState, is added to persistentClass, and a null persistentClass throws
		// here.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_Created));
	}
}
