/*
 * The transition info type for SetDetailEventAction's generic type. It has no fields of its own
 * beyond what it inherits.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetEventInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	public SetEventInfo()
	{
		super();
	}
}
