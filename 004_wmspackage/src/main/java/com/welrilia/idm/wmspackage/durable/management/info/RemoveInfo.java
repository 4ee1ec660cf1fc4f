package com.welrilia.idm.wmspackage.durable.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * Transition info with no fields; any data comes from the inherited accessor.
 */
public class RemoveInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	
}
