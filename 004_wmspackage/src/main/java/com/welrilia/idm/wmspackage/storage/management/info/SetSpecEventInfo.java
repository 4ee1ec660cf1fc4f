/*
 * Empty info type that StorageSpecServiceImpl.setEvent shares across every key it processes.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetSpecEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}
