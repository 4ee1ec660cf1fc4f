/*
 * Holds one float quantity as a transition info object, with user-column access inherited from
 * ObjectValueUserColumnsAccessor.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * 增加实绩接收量
 *
 */
public class ActDetailIncreaseInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	/**
	 * Primitive, so an unset quantity reads 0.0f rather than null.
	 */
	private float receiveQuantity;

	/**
	 * @return the receiveQuantity
	 */
	public float getReceiveQuantity() {
		return receiveQuantity;
	}

	/**
	 * @param receiveQuantity the receiveQuantity to set
	 */
	public void setReceiveQuantity(float receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

}
