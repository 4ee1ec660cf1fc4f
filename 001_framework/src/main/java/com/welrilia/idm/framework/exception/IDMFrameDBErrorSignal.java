package com.welrilia.idm.framework.exception;

/**
 * Unchecked database error; wraps the driver's or Spring's DataAccessException.
 */
public class IDMFrameDBErrorSignal extends IDMFrameErrorSignal {
	public IDMFrameDBErrorSignal(String errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
