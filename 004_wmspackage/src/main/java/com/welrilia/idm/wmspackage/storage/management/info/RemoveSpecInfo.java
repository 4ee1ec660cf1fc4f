/*
 * Empty info type that StorageSpecServiceImpl.remove passes to its remove processor.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class RemoveSpecInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}
