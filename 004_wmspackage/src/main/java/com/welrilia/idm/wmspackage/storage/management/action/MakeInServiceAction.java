/*
 * Puts storages into the in-service resource state, in one of two forms. The batch form registers
 * a single ResourceState update to Storage_InService on the given persistent class. The per-object
 * form sets the same value on each new object in memory. Unlike the empty action, neither form
 * checks the current state first, so a storage that is already in service goes through again.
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
import com.welrilia.idm.wmspackage.storage.management.info.MakeInServiceInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("StorageMakeInServiceAction")
public class MakeInServiceAction extends
		CommonAction<StorageKey, Storage, StorageHistory, MakeInServiceInfo> {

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
	public void makeInService(Storage[] oldDataList, EventInfo eventInfo,
			MakeInServiceInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		// Registered with no check, even when oldDataList is empty; the storage objects themselves
		// are not changed.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("ResourceState",GenericServiceProxy.getConstantMap().Storage_InService));
	}

	/**
	 * Per-object form: only newDataList is written, and oldDataList is not read.
	 */
	public void makeInService(Storage[] oldDataList, Storage[] newDataList, EventInfo eventInfo, MakeInServiceInfo[] transitionInfoList, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {


		// Read once before the loop, so every element gets the same InService value.
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		for(int i = 0; i < newDataList.length; i++) {
			Storage newData = newDataList[i];

			// Each new object gets InService in memory. An empty newDataList leaves everything
			// as it was, and a null entry throws.
			newData.setResourceState(constantMap.Storage_InService);
		}
	}
}
