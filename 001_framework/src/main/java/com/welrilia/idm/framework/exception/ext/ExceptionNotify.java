package com.welrilia.idm.framework.exception.ext;

import java.lang.reflect.InvocationTargetException;

/**
 * Turns whatever a service caught into the signal to throw: signals pass as they are, anything
 * else becomes FrameworkErrorSignal("UnexpectedException").
 */
public class ExceptionNotify {
	public static void notifyException(Throwable t) {
		throw getNotifyException(t);
	}

	public static RuntimeException getNotifyException(Throwable t) {
		while (t instanceof InvocationTargetException && ((InvocationTargetException) t).getTargetException() != null) {
			t = ((InvocationTargetException) t).getTargetException();
		}
		if (t instanceof LocalizedException) {
			return (LocalizedException) t;
		}
		return new FrameworkErrorSignal("UnexpectedException", t, new Object[] { String.valueOf(t) });
	}
}
