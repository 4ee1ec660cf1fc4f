/*
 * The transition info type for RemoveReceiveRequestDetailAction. It has no fields, and the remove
 * methods never read it.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class RemoveRequestDetailInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	public RemoveRequestDetailInfo()
	{
		super();
	}
}
