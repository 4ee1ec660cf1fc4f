/*
 * TransitionInfo that adds a single packingName value, read and written through plain accessors,
 * on top of the inherited ObjectValueUserColumnsAccessor state.
 */
package com.welrilia.idm.wmspackage.storage.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetPackingInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String packingName;

	public String getPackingName() {
		return packingName;
	}

	public void setPackingName(String packingName) {
		this.packingName = packingName;
	}
	

}
