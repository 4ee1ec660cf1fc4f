/*
 * Per-system lookup of localized strings: a locale chosen on reload, then strings fetched by
 * resource type and name, with a default or message arguments.
 */
package com.welrilia.idm.wmspackage.nls.management;

import java.util.Locale;

public interface NlsManager {

	public Locale getLocale(String systemName);

	public void reload(String systemName);

	public void reload(String localeName, String systemName);
	
	public String format(String systemName, String resourceType, String name, Object... args);

	public String getString(String systemName, String resourceType, String name);

	public String getString(String systemName, String resourceType, String name, String defaultValue);

}
