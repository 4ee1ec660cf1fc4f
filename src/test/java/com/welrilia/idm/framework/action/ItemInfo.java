/*
 * Carries the target state and an optional exception that the test actions throw in place of their
 * normal work.
 */
package com.welrilia.idm.framework.action;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

public class ItemInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo {
	final String state;
	/**
	 * When not null, makeState throws it as given; null means the action runs normally.
	 */
	final RuntimeException failure;

	public ItemInfo(String state, RuntimeException failure) {
		this.state = state;
		this.failure = failure;
	}
}
