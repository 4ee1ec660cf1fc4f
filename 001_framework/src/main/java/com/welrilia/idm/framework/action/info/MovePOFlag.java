/*
 * Enum whose three constants each carry a fixed integer, read through intValue.
 */
package com.welrilia.idm.framework.action.info;

@Deprecated
public enum MovePOFlag {
	MP_MoveFirst(1), MP_MoveNext(2), MP_NoMove(3);

	private int value;

	MovePOFlag(int value) {
		this.value = value;
	}

	public int intValue() {
		return value;
	}
}
