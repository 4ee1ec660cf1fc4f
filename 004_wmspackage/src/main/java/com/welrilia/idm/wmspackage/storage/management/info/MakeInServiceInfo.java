/*
 * Empty TransitionInfo type whose only state comes from the inherited
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeInServiceInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}
