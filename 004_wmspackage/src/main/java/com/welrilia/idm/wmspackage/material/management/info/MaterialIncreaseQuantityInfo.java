/*
 * Plain holder, typed as TransitionInfo, adding one amount to the inherited user-column access.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The amount added to the material's quantity.
 */
public class MaterialIncreaseQuantityInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Defaults to 0.0 when unset; the setter takes any double, negatives included.
	 */
	private double increaseQuantity;

	public double getIncreaseQuantity() {
		return increaseQuantity;
	}

	public void setIncreaseQuantity(double increaseQuantity) {
		this.increaseQuantity = increaseQuantity;
	}
}
