/*
 * A distinct LocalizedException type that callers can catch on its own, for example with the code
 * ExceptionKey.DuplicateName_Exception; each constructor forwards unchanged to its base
 * constructor.
 */
package com.welrilia.idm.framework.exception.ext;

public class DuplicateNameSignal extends LocalizedException {
	public DuplicateNameSignal(String errorCode, Object... args) {
		super(errorCode, args);
	}

	public DuplicateNameSignal(String errorCode, Throwable cause, Object[] args) {
		super(errorCode, cause, args);
	}

	public DuplicateNameSignal(String errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
