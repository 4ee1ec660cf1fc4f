/*
 * Carries the amount by which to decrease a material packing's quantity, as a float that reads 0
 * until set; no sign or range check is made here.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingDecreaseQuantityInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

	private float decreaseQuantity;

	public float getDecreaseQuantity() {
		return decreaseQuantity;
	}

	public void setDecreaseQuantity(float decreaseQuantity) {
		this.decreaseQuantity = decreaseQuantity;
	}

}
