/*
 * Puts storage records on hold by writing the Storage_OnHold constant from the shared ConstantMap.
 * One overload adds a "StorageHoldState" update attribute to the given PersistentClass and touches
 * no Storage object. The other overload walks newDataList and sets the hold state on each element.
 * The value comes only from the constant map, never from the MakeOnHoldInfo arguments.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.MakeOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * Spring registers this bean under this explicit name instead of the default "makeOnHoldAction".
 */
@Component("StorageMakeOnHoldAction")
public class MakeOnHoldAction extends
		CommonAction<StorageKey, Storage, StorageHistory, MakeOnHoldInfo> {

	/**
	 * 成批执行
	 * 
	 * @param oldDataList
	 * @param eventInfo
	 * @param transitionInfo
	 * @param persistentClass
	 * @param validationList
	 * @throws NotFoundSignal
	 * @throws FrameworkErrorSignal
	 */
	public void makeOnHold(Storage[] oldDataList, EventInfo eventInfo,
			MakeOnHoldInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		// The string "StorageHoldState" must stay in step with the hold-state property, because
		// the compiler cannot check it.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("StorageHoldState", GenericServiceProxy.getConstantMap().Storage_OnHold));
	}

	public void makeOnHold(Storage[] oldDataList, Storage[] newDataList, EventInfo eventInfo,
			MakeOnHoldInfo[] transitionInfoList, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {


		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// A null element in newDataList stops the loop with a NullPointerException, and earlier
		// elements stay changed.
		for(int i = 0; i < newDataList.length; i++) {
			Storage newData = newDataList[i];

			newData.setStorageHoldState(constantMap.Storage_OnHold);
		}
	}
}
