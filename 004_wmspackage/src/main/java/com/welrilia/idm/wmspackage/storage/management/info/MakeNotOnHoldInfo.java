/*
 * Member-less TransitionInfo type; any data it carries comes from ObjectValueUserColumnsAccessor,
 * its superclass.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeNotOnHoldInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}
