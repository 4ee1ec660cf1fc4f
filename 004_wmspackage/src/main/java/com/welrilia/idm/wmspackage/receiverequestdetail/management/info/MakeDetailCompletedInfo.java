/*
 * Adds no fields. It is a TransitionInfo type whose only data comes from the
 * ObjectValueUserColumnsAccessor it extends.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeDetailCompletedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	public MakeDetailCompletedInfo()
	{
		super();
	}
}
