/*
 * A distinct LocalizedException type that callers can catch on its own; ExceptionNotify passes it
 * through unwrapped, and each constructor forwards unchanged to its base constructor.
 */
package com.welrilia.idm.framework.exception.ext;

public class InvalidStateTransitionSignal extends LocalizedException {
	public InvalidStateTransitionSignal(String errorCode, Object... args) {
		super(errorCode, args);
	}

	public InvalidStateTransitionSignal(String errorCode, Throwable cause, Object[] args) {
		super(errorCode, cause, args);
	}

	public InvalidStateTransitionSignal(String errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
