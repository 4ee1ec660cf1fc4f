package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * Declares no fields of its own; user columns come through ObjectValueUserColumnsAccessor.
 */
public class MaterialMakeNotOnHoldInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
}
