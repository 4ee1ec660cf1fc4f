package com.welrilia.idm.framework.exception.ext;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Error code to message text, from the resource bundle of error texts "exception/exception"
 * (exception_<locale>.properties: code=pattern with {0}, {1}, ... for the arguments). A code with
 * no entry shows the code and its arguments.
 */
public class ExceptionMessages {
	private String bundleName = "exception/exception";
	private ResourceBundle bundle;

	public void setBundleName(String bundleName) {
		this.bundleName = bundleName;
		this.bundle = null;
	}

	public String getMessage(String errorCode, Object... args) {
		if (bundle == null) {
			try {
				bundle = ResourceBundle.getBundle(bundleName);
			} catch (MissingResourceException e) {
				return format(errorCode, null, args);
			}
		}
		return format(errorCode, bundle.containsKey(errorCode) ? bundle.getString(errorCode) : null, args);
	}

	static String format(String errorCode, String pattern, Object[] args) {
		if (pattern == null) {
			return args == null || args.length == 0 ? errorCode : errorCode + " " + Arrays.toString(args);
		}
		return "[" + errorCode + "] " + MessageFormat.format(pattern, args);
	}
}
