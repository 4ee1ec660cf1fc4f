/*
 * ActionProcessor catches this type on its own, turning a missing row into a create for "create"
 * operations; its constructors forward unchanged to LocalizedException.
 */
package com.welrilia.idm.framework.exception.ext;

public class NotFoundSignal extends LocalizedException {
	public NotFoundSignal(String errorCode, Object... args) {
		super(errorCode, args);
	}

	public NotFoundSignal(String errorCode, Throwable cause, Object[] args) {
		super(errorCode, cause, args);
	}

	public NotFoundSignal(String errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
