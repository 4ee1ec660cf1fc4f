/*
 * Carries the new process group state for setProcessGroupState, either one info per key or one
 * shared by all keys.
 */
package com.welrilia.idm.wmspackage.productprocessgroup.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class ProductSetProcessGroupStateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	/**
	 * The state value that the service's setProcessGroupState calls hand to their processor along
	 * with this info.
	 */
	private String processGroupState;

	public String getProcessGroupState() {
		return processGroupState;
	}

	public void setProcessGroupState(String processGroupState) {
		this.processGroupState = processGroupState;
	}
}
