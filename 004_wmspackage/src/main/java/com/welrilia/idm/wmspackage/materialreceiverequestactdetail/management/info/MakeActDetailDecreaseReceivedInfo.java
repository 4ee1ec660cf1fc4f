/*
 * Holds one float quantity as a transition info object; its field and accessors match those of
 * ActDetailIncreaseInfo in this package.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * 减少收货量
 *
 */
public class MakeActDetailDecreaseReceivedInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	/**
	 * When never set it reads 0.0f, so an omitted quantity cannot be told apart from an explicit
	 * zero.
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
