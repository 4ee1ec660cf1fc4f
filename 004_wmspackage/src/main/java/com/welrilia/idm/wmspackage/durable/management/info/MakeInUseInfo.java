/*
 * Carries a packing group quantity as transition info. The long field reads as 0 until the setter
 * is called.
 */
package com.welrilia.idm.wmspackage.durable.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeInUseInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{
	private long	PackingGroupQuantity							;
	public long getPackingGroupQuantity()
	{
		return PackingGroupQuantity;
	}
	public void setPackingGroupQuantity(long packingGroupQuantity)
	{
		// The parameter differs from the field only in case, so this plain assignment writes the
		// field.
		PackingGroupQuantity = packingGroupQuantity;
	}
	
}
