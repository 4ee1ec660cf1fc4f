/*
 * Adds no fields, so this deassign-durable input carries only the user columns inherited from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingDeassignDurableInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

}
