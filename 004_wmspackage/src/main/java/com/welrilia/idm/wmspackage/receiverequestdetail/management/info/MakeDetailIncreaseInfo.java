/*
 * Carries one float, increaseQuantity, as a TransitionInfo for a receive request detail. The value
 * defaults to 0.0f, and the setter takes any float without a range check.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeDetailIncreaseInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{

	private float increaseQuantity;

	public MakeDetailIncreaseInfo()
	{
		super();
	}

	public float getIncreaseQuantity()
	{
		return increaseQuantity;
	}

	public void setIncreaseQuantity(float increaseQuantity)
	{
		this.increaseQuantity = increaseQuantity;
	}
}
