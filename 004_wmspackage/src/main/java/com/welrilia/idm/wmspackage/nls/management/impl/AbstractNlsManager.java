/*
 * Base for NLS managers that keeps, per system name, the loaded locale and a map from resource
 * type to Properties; subclasses fill both in reload(localeName, systemName). Lookups fall back to
 * an alternate string when the system, type or name is missing, and format runs the result through
 * MessageFormat.
 */
package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.wmspackage.nls.management.NlsManager;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractNlsManager implements NlsManager {
	protected Log log = LogFactory.getLog(getClass());

	protected Map<String, Locale> localeMap = new HashMap<String, Locale>(0);

	protected Map<String, Map<String, Properties>> resourceMap = new HashMap<String, Map<String, Properties>>(0);

	public AbstractNlsManager() {
		super();
	}

	public Locale getLocale(String systemName) {
		return localeMap.get(systemName);
	}

	/**
	 * Passes a null locale name; what that resolves to is up to the subclass's reload.
	 */
	public void reload(String systemName) {
		reload(null, systemName);
	}

	public abstract void reload(String localeName, String systemName);

	public String format(String systemName, String resourceType, String name, Object... args) {
		String template = getString(systemName, resourceType, name);
		return MessageFormat.format(template, args);
	}

	/**
	 * The default marks a missing key visibly, e.g. "!wms:label:save!" for system wms, type label,
	 * name save.
	 */
	public String getString(String systemName, String resourceType, String name) {
		String defaultValue = new StringBuilder().append("!").append(systemName).append(":").append(resourceType)
				.append(":").append(name).append("!").toString();
		return getString(systemName, resourceType, name, defaultValue);
	}

	public String getString(String systemName, String resourceType, String name, String alternate) {
		Map<String, Properties> systemResourceMap = resourceMap.get(systemName);
		if (systemResourceMap == null) {
			return alternate;
		}

		Properties resource = systemResourceMap.get(resourceType);
		if (resource == null) {
			return alternate;
		}

		String value = resource.getProperty(name, alternate);
		// An empty value or the text "null" in any case counts as missing; DBNlsManager writes
		// "null" for names with no value.
		if (StringUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
			return alternate;
		} else {
			return value;
		}
	}
}
