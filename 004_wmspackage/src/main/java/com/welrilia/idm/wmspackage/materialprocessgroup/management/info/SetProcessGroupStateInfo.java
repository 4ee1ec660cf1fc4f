/*
 * Transition input holding a single process group state string behind a plain getter and setter
 * with no checking, so a null or empty state passes through unchanged.
 */
package com.welrilia.idm.wmspackage.materialprocessgroup.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class SetProcessGroupStateInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	private String	processGroupState;

	public String getProcessGroupState() {
		return processGroupState;
	}

	public void setProcessGroupState(String processGroupState) {
		this.processGroupState = processGroupState;
	}

}
