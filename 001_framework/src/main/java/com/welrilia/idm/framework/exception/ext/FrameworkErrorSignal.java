/*
 * ExceptionNotify wraps any throwable that is not a LocalizedException in this type, with code
 * "UnexpectedException" and the throwable's text as the only argument.
 */
package com.welrilia.idm.framework.exception.ext;

public class FrameworkErrorSignal extends LocalizedException {
	public FrameworkErrorSignal(String errorCode, Object... args) {
		super(errorCode, args);
	}

	public FrameworkErrorSignal(String errorCode, Throwable cause, Object[] args) {
		super(errorCode, cause, args);
	}

	public FrameworkErrorSignal(String errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
