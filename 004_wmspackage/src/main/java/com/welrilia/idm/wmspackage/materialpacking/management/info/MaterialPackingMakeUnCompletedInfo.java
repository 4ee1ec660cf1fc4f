/*
 * Empty TransitionInfo type for the make-uncompleted transition; all of its state comes from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingMakeUnCompletedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
}
