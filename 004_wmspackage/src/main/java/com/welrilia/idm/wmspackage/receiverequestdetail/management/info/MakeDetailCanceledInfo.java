/*
 * Carries no fields of its own. It is a TransitionInfo marker whose data comes only from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeDetailCanceledInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	public MakeDetailCanceledInfo()
	{
		super();
	}
}
