/*
 * Registers a storage action bean named "StorageSetEventAction" that declares no methods of its
 * own, so any SetEventInfo handling it offers comes from CommonAction.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.storage.management.data.Storage;
import com.welrilia.idm.wmspackage.storage.management.data.StorageHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageKey;
import com.welrilia.idm.wmspackage.storage.management.info.SetEventInfo;

import org.springframework.stereotype.Component;

@Component("StorageSetEventAction")
public class SetEventAction extends
		CommonAction<StorageKey, Storage, StorageHistory, SetEventInfo> {

}
