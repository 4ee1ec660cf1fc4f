/*
 * Registers a storage-spec action bean named "StorageSpecSetEventAction" with no methods of its
 * own, so any SetSpecEventInfo handling it offers for StorageSpec records comes entirely from
 * CommonAction.
 */
package com.welrilia.idm.wmspackage.storage.management.action;

import com.welrilia.idm.wmspackage.action.CommonAction;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpec;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecHistory;
import com.welrilia.idm.wmspackage.storage.management.data.StorageSpecKey;
import com.welrilia.idm.wmspackage.storage.management.info.SetSpecEventInfo;

import org.springframework.stereotype.Component;

@Component("StorageSpecSetEventAction")
public class SetSpecEventAction extends
		CommonAction<StorageSpecKey, StorageSpec, StorageSpecHistory, SetSpecEventInfo> {

}
