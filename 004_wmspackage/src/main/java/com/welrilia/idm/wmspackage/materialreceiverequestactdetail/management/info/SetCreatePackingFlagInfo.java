/*
 * Carries one string flag as a transition info object, alongside the user-column access it
 * inherits.
 */
package com.welrilia.idm.wmspackage.materialreceiverequestactdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

/**
 * 设置是否可以创建包装应实绩标识
 *
 */
public class SetCreatePackingFlagInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo{
	/**
	 * A String rather than a boolean, so it may be null when unset, and no allowed values are
	 * enforced here.
	 */
	private String createPackingFlag;

	/**
	 * @return the createPackingFlag
	 */
	public String getCreatePackingFlag() {
		return createPackingFlag;
	}

	/**
	 * @param createPackingFlag the createPackingFlag to set
	 */
	public void setCreatePackingFlag(String createPackingFlag) {
		this.createPackingFlag = createPackingFlag;
	}
	
}
