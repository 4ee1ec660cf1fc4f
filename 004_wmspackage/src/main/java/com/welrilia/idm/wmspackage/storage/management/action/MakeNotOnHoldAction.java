/*
 * Sets the hold state of storage records to the not-on-hold constant from the shared ConstantMap,
 * in two batch forms. The overload taking a PersistentClass changes no Storage object; it only
 * adds a "StorageHoldState" update attribute to the PersistentClass it is given. The overload
 * taking two arrays sets the field on each object in newDataList instead.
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
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotOnHoldInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * The explicit bean name replaces Spring's default "makeNotOnHoldAction", so any lookup by name
 * must use "StorageMakeNotOnHoldAction".
 */
@Component("StorageMakeNotOnHoldAction")
public class MakeNotOnHoldAction extends
		CommonAction<StorageKey, Storage, StorageHistory, MakeNotOnHoldInfo> {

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
	public void makeNotOnHold(Storage[] oldDataList, EventInfo eventInfo,
			MakeNotOnHoldInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		// The attribute is named by a plain string, so renaming the hold-state property will not
		// be caught here at compile time.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("StorageHoldState", GenericServiceProxy.getConstantMap().Storage_NotOnHold));
	}

	/**
	 * The loop runs over newDataList only, and every element gets the same constant; an empty
	 * array changes nothing.
	 */
	public void makeNotOnHold(Storage[] oldDataList, Storage[] newDataList, EventInfo eventInfo,
			MakeNotOnHoldInfo[] transitionInfoList, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, FrameworkErrorSignal {


		// The constant map is fetched once, before the loop, not once per element.
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		for(int i = 0; i < newDataList.length; i++) {
			Storage newData = newDataList[i];

			newData.setStorageHoldState(constantMap.Storage_NotOnHold);
		}
	}
}
