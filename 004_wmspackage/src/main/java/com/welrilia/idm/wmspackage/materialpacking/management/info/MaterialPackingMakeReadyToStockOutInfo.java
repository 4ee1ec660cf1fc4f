/*
 * Adds no fields, so this input carries only the inherited user columns, and its empty constructor
 * behaves like the implicit one.
 */
package com.welrilia.idm.wmspackage.materialpacking.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class MaterialPackingMakeReadyToStockOutInfo extends
		ObjectValueUserColumnsAccessor implements TransitionInfo {

	/**
	 * make ready to stock out.
	 */
	public MaterialPackingMakeReadyToStockOutInfo() {
	}

}
