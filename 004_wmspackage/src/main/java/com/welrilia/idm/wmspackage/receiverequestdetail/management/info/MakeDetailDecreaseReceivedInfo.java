/*
 * Holds one float, decreaseQuantity, next to the inherited ObjectValueUserColumnsAccessor data. It
 * starts at 0.0f, and the setter accepts negatives and fractions alike.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MakeDetailDecreaseReceivedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{

	private float decreaseQuantity;

	public MakeDetailDecreaseReceivedInfo()
	{
		super();
	}

	public float getDecreaseQuantity()
	{
		return decreaseQuantity;
	}

	public void setDecreaseQuantity(float decreaseQuantity)
	{
		this.decreaseQuantity = decreaseQuantity;
	}
}
