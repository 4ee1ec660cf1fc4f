package com.welrilia.idm.framework.exception.ext;

import com.welrilia.idm.framework.IDMFrameServiceProxy;

/**
 * Base of the framework's signals: an error code whose text comes from ExceptionMessages, filled
 * with the arguments, or a message given already built. Unchecked, so actions and services throw
 * it without declaring it.
 */
public class LocalizedException extends RuntimeException {
	private final String errorCode;
	private final Object[] args;
	private String message;

	public LocalizedException(String errorCode, Object... args) {
		this(errorCode, null, args);
	}

	public LocalizedException(String errorCode, Throwable cause, Object[] args) {
		super(errorCode, cause);
		this.errorCode = errorCode;
		this.args = args == null ? new Object[0] : args;
	}

	public LocalizedException(String errorCode, String message, Throwable cause) {
		this(errorCode, cause, new Object[] { message });
		this.message = message;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public Object[] getArgs() {
		return args;
	}

	@Override
	public String getLocalizedMessage() {
		if (message != null) {
			return message;
		}
		try {
			return IDMFrameServiceProxy.getExceptionMessages().getMessage(errorCode, args);
		} catch (RuntimeException noContext) {
			return ExceptionMessages.format(errorCode, null, args);
		}
	}

	@Override
	public String getMessage() {
		return getLocalizedMessage();
	}
}
