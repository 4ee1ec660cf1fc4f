/*
 * Marks storage as not full, mirroring the make-full action. When the ValidateStorageUseState
 * entry is enabled, both makeNotFull overloads first reject the whole call if any old record is
 * already not full. They throw FrameworkErrorSignal with the record key, the object type, the
 * action name and the current use state. The overload taking a PersistentClass then registers a
 * UseState update on it rather than changing the records. The array overload sets UseState on each
 * new record itself.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.support.ObjectHelper;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.MakeNotFullInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

/**
 * 動作 MakeNotFull時要執行的動作.
 * 
 * 
 */
@Component("StorageMakeNotFullAction")
public class MakeNotFullAction
		extends
		CommonAction<StorageKey, Storage, StorageHistory, MakeNotFullInfo> {

	public void makeNotFull(Storage[] oldDataList, EventInfo eventInfo,
			MakeNotFullInfo transitionInfo, PersistentClass persistentClass,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		String validationName ="ValidateStorageUseState";
		// With the validation missing or switched off, records that are already not full are set
		// to not full again without error.
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
		
			ConstantMap constantMap = GenericServiceProxy.getConstantMap();
			
			for (int i = 0; i < oldDataList.length; i++) {
				Storage storage = oldDataList[i];
				// The check stops at the first record that is already not full. With three records
				// where the first is not full, nothing is changed and the other two are never
				// examined.
				if(storage.getUseState().equals(constantMap.Storage_NotFull))
					throw new FrameworkErrorSignal(
							"CanNotDoAtStorageUseStateException",
							new Object[] { ObjectHelper.getString(storage.getKey()), "Storage", "makeNotFull", storage.getUseState() });

			}
		}
		// One UseState update is added for the whole call rather than one per record.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("UseState",
				GenericServiceProxy.getConstantMap().Storage_NotFull));
	}

	public void makeNotFull(Storage[] oldDataList, Storage[] newDataList,
			EventInfo eventInfo, MakeNotFullInfo[] transitionInfoList,
			HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		String validationName ="ValidateStorageUseState";
		if (validationList.containsKey(validationName) && validationList.get(validationName).isDoValidate()) {
		
			ConstantMap constantMap = GenericServiceProxy.getConstantMap();
			
			for (int i = 0; i < oldDataList.length; i++) {
				Storage storage = oldDataList[i];
				if(storage.getUseState().equals(constantMap.Storage_NotFull))
					throw new FrameworkErrorSignal(
							"CanNotDoAtStorageUseStateException",
							new Object[] { ObjectHelper.getString(storage.getKey()), "Storage", "makeNotFull", storage.getUseState() });

			}
		}
		ConstantMap constantMap = GenericServiceProxy.getConstantMap();
		// Every new record is set to not full; the old records are only read for the check above.
		for (int i = 0; i < newDataList.length; i++) {
			Storage newData = newDataList[i];
			newData.setUseState(constantMap.Storage_NotFull);
		}
	}

}
