/*
 * Sets material receive requests to the UnResrved state. The single-record overload assigns the
 * state on the provided new-data object. The array overload adds the value to a PersistentClass as
 * an update attribute. Each invocation reads the constant through
 * GenericServiceProxy.getConstantMap, so both overloads always apply the same shared value.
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
import com.welrilia.idm.wmspackage.invoice.management.info.MakeUnResrvedInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring stores this component under the explicit name given here, and by-name lookups must use it
 * because the default class-derived name is not used.
 */
@Component("invoiceMakeUnResrvedAction")
public class MakeUnResrvedAction extends CommonAction<MaterialReceiveRequestKey, MaterialReceiveRequest, MaterialReceiveRequestHistory, MakeUnResrvedInfo> {
	
	public void makeUnResrved(
			MaterialReceiveRequest oldMaterialData,
			MaterialReceiveRequest newMaterialData,
			EventInfo eventInfo,
			MakeUnResrvedInfo makeUnResrvedInfo,
			HashMap<String, ValidationFormat> validationList)
			throws DuplicateNameSignal, FrameworkErrorSignal {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		MaterialReceiveRequest newData = newMaterialData;
		// Because newData is the caller's own instance, the new state is visible outside this
		// method. A null argument fails with a NullPointerException.
		newData.setReceiveRequestState(constantMap.MaterialReceiveRequest_ReceiveRequestState_UnResrved);
	}
	
	public void makeUnResrved(
			MaterialReceiveRequest[] oldDataArray,
			EventInfo eventInfo,
			MakeUnResrvedInfo makeUnResrvedInfo,
			PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList) {
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// oldDataArray goes unread. The state change is expressed only as a receiveRequestState
		// MetaAttribute added to persistentClass, and a null persistentClass throws.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("receiveRequestState", constantMap.MaterialReceiveRequest_ReceiveRequestState_UnResrved));
	}
}
