/*
 * A TransitionInfo with no fields of its own. Whatever it carries comes from the inherited
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeDetailReservedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	public MakeDetailReservedInfo()
	{
		super();
	}
}
