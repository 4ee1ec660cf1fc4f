package com.welrilia.idm.framework.util.sys;

/**
 * The platform's line and file separators.
 */
public class SystemPropHelper {
	public static final String CR = System.lineSeparator();

	public static final String FILE_SEPARATOR = System.getProperty("file.separator");
}
