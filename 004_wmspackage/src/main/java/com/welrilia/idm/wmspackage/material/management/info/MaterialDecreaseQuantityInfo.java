/*
 * Plain holder, typed as TransitionInfo, adding one amount to the inherited user-column access.
 */
package com.welrilia.idm.wmspackage.material.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * The amount taken from the material's quantity.
 */
public class MaterialDecreaseQuantityInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * Primitive double, 0.0 if never set; negative values are stored unchanged.
	 */
	private double decreaseQuantity;

	public double getDecreaseQuantity() {
		return decreaseQuantity;
	}

	public void setDecreaseQuantity(double decreaseQuantity) {
		this.decreaseQuantity = decreaseQuantity;
	}
}
