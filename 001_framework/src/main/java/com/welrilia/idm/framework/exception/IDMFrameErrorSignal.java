package com.welrilia.idm.framework.exception;

/**
 * Unchecked error of the framework kernel (context not active, bad sender name, ...).
 */
public class IDMFrameErrorSignal extends RuntimeException {
	private final String errorCode;

	public IDMFrameErrorSignal(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public IDMFrameErrorSignal(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
