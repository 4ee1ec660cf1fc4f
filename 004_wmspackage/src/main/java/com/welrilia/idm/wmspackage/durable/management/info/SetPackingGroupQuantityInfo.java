package com.welrilia.idm.wmspackage.durable.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * Carries a single packing group quantity as transition info, with a plain getter and setter. If
 * the setter is never called, the quantity reads as 0.
 */
public class SetPackingGroupQuantityInfo  extends ObjectValueUserColumnsAccessor implements TransitionInfo
{

	private  long	packingGroupQuantity					;

	public long getPackingGroupQuantity()
	{
		return packingGroupQuantity;
	}

	public void setPackingGroupQuantity(long packingGroupQuantity)
	{
		this.packingGroupQuantity = packingGroupQuantity;
	}
}
