/*
 * Sets the packing name on storage records in two batch forms. The PersistentClass overload adds a
 * "PackingName" update attribute taken from the single SetPackingInfo. The array overload pairs
 * newDataList and transitionInfoList by position and copies each info's packing name into the
 * matching storage's packing group name.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.SetPackingInfo;

import java.util.HashMap;

import org.springframework.stereotype.Component;

@Component("StorageSetPackingAction")
public class SetPackingAction extends CommonAction<StorageKey, Storage, StorageHistory, SetPackingInfo> {
	/**
	 * 成批执行
	 *
	 * @param oldDataList
	 * @param eventInfo
	 * @param setPackingGroupInfo
	 * @param persistentClass
	 * @param validationList
	 * @throws NotFoundSignal
	 * @throws FrameworkErrorSignal
	 */
	public void setPacking(Storage[] oldDataList, EventInfo eventInfo,
						   SetPackingInfo setPackingGroupInfo, PersistentClass persistentClass,
						   HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {

		// The one info's packing name applies to the whole batch; a null SetPackingInfo throws
		// before anything is added.
		persistentClass.addUpdateMetaAttribute(new MetaAttribute("PackingName",setPackingGroupInfo.getPackingName()));
	}

	public void setPacking(Storage[] oldDataList, Storage[] newDataList, EventInfo eventInfo,
						   SetPackingInfo[] transitionInfoList, HashMap<String, ValidationFormat> validationList)
			throws NotFoundSignal, FrameworkErrorSignal {



		// transitionInfoList is read at the same index as newDataList. For example, with three
		// storages and two infos, index 2 throws ArrayIndexOutOfBoundsException after the first
		// two storages have been changed.
		for (int i = 0; i < newDataList.length; i++) {
			Storage newData = newDataList[i];
			SetPackingInfo setPackingInfo = transitionInfoList[i];

			// The value read from getPackingName is written through setPackingGroupName, so the
			// names differ even though they carry the same value.
			newData.setPackingGroupName(setPackingInfo.getPackingName());
		}
	}
}
