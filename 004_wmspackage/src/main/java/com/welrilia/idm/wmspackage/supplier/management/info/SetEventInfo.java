/*
 * Adds no members; it only combines the inherited column accessor with TransitionInfo.
 */
package com.welrilia.idm.wmspackage.supplier.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

}
