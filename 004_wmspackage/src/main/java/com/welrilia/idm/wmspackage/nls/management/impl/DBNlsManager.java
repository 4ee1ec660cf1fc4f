/*
 * Loads NLS strings for one system from the database into the maps inherited from
 * AbstractNlsManager. reload resolves the locale, builds one SQL query chosen by how specific the
 * locale is, runs it once per resource type that the resource service lists for the system, and
 * turns each result into a Properties object. Values fall back from the most specific locale name
 * down to the language and finally to "en". The locale and resource maps for the system are
 * replaced only after all types have been loaded.
 */
package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.util.sys.SystemPropHelper;
import com.welrilia.idm.wmspackage.nls.NlsServiceProxy;
import com.welrilia.idm.wmspackage.nls.management.util.NlsUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component("dBNlsManager")
public class DBNlsManager extends AbstractNlsManager {
	/**
	 * Both puts come after loading, so an exception from the locale lookup or the type listing
	 * leaves the previously loaded locale and resources in place.
	 */
	public void reload(String localeName, String systemName) {
		Locale locale = NlsUtil.getLocale(localeName);
		Map<String, Properties> resource = getLocaleResource(locale, systemName);
		localeMap.put(systemName, locale);
		resourceMap.put(systemName, resource);
	}

	/**
	 * Every resource name defined for the system and type is returned, even when no locale has a
	 * value; COALESCE picks the first non-null value from the most to the least specific locale
	 * name.
	 */
	private Map<String, Properties> getLocaleResource(Locale locale, String systemName) {

		StringBuilder builder = new StringBuilder();
		builder.append("SELECT D.RESOURCENAME, COALESCE(LA.RESOURCEVALUE, EN.RESOURCEVALUE) AS RESOURCEVALUE").append(SystemPropHelper.CR);
		builder.append("  FROM NLSRESOURCE D ").append(SystemPropHelper.CR);
		builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :language AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) LA ").append(SystemPropHelper.CR);
		builder.append("       ON D.RESOURCENAME = LA.RESOURCENAME ").append(SystemPropHelper.CR);
		builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :en AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) EN ").append(SystemPropHelper.CR);
		builder.append("       ON D.RESOURCENAME  = EN.RESOURCENAME ").append(SystemPropHelper.CR);
		builder.append(" WHERE D.SYSTEMNAME   = :systemName ").append(SystemPropHelper.CR);
		builder.append("   AND D.RESOURCETYPE = :resourceType");

		Map<String, Object> namedParams = new HashMap<String , Object>();
		// An empty country keeps the language-then-en query built above; a variant is only used
		// together with a country.
		if(StringUtils.isNotEmpty(locale.getCountry())){
			if(StringUtils.isNotEmpty(locale.getVariant())){

				// The base query is discarded and replaced by one with variant and country joins
				// ahead of language and en.
				builder.setLength(0);
				builder.append("SELECT D.RESOURCENAME, COALESCE(VA.RESOURCEVALUE, CO.RESOURCEVALUE, LA.RESOURCEVALUE, EN.RESOURCEVALUE) AS RESOURCEVALUE").append(SystemPropHelper.CR);
				builder.append("  FROM NLSRESOURCE D ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :variant AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) VA ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME = VA.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :contry AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) CO ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME = CO.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :language AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) LA ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME = LA.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :en AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) EN ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME  = EN.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append(" WHERE D.SYSTEMNAME   = :systemName ").append(SystemPropHelper.CR);
				builder.append("   AND D.RESOURCETYPE = :resourceType");

				// For language ja, country JP and variant X this gives "ja_JP_X", and contry gives
				// "ja_JP"; the key spelling must match the :contry placeholder.
				namedParams.put("variant", new StringBuilder().append(locale.getLanguage()).append("_").append(locale.getCountry()).append("_").append(locale.getVariant()).toString());
				namedParams.put("contry", new StringBuilder().append(locale.getLanguage()).append("_").append(locale.getCountry()).toString());
			}
			else{

				builder.setLength(0);
				builder.append("SELECT D.RESOURCENAME, COALESCE(CO.RESOURCEVALUE, LA.RESOURCEVALUE, EN.RESOURCEVALUE) AS RESOURCEVALUE").append(SystemPropHelper.CR);
				builder.append("  FROM NLSRESOURCE D ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :contry AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) CO ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME = CO.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :language AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) LA ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME = LA.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append("       LEFT OUTER JOIN (SELECT * FROM NLSRESOURCEVALUE T WHERE T.LOCALENAME = :en AND T.SYSTEMNAME = :systemName AND T.RESOURCETYPE = :resourceType) EN ").append(SystemPropHelper.CR);
				builder.append("       ON D.RESOURCENAME  = EN.RESOURCENAME ").append(SystemPropHelper.CR);
				builder.append(" WHERE D.SYSTEMNAME   = :systemName ").append(SystemPropHelper.CR);
				builder.append("   AND D.RESOURCETYPE = :resourceType");

				namedParams.put("contry", new StringBuilder().append(locale.getLanguage()).append("_").append(locale.getCountry()).toString());
			}
		}
		// Parameters common to all three queries; resourceType is filled in per type in the loop
		// below.
		namedParams.put("language", locale.getLanguage());
		namedParams.put("en", "en");
		namedParams.put("systemName", systemName);

		String query = builder.toString();

		Map<String, Properties> bundleMap = new HashMap<String, Properties>();

		List<Map<String, Object>> resourceType = NlsServiceProxy.getNlsResourceService().getResourceTypeList(systemName);
		// The same parameter map is reused, overwriting resourceType each time; a type whose load
		// throws is logged and left out, so its lookups return the alternate string.
		for(Map<String, Object> listOrderedMap : resourceType) {
			try {
				String type = (String)listOrderedMap.get("resourceType");
				namedParams.put("resourceType", type);
				bundleMap.put(type, getLocaleResource(query, namedParams));
			}
			catch (Exception ex) {
				log.error(ex);
			}
		}

		return bundleMap;
	}

	/**
	 * Rows become "name=value" lines parsed by Properties.load, so properties syntax applies: a
	 * null value becomes the text "null", the key ends at the first unescaped '=', ':' or
	 * whitespace, backslashes are escapes, a line starting with '#' or '!' is a comment, and a
	 * repeated name keeps its last value.
	 */
	private Properties getLocaleResource(String query, Map<String, Object> namedParams) throws IOException {

		List<Map<String, Object>> resourceList = IDMFrameServiceProxy.getSqlTemplate().queryForList(query, namedParams);

		StringBuilder builder = new StringBuilder();
		for(Map<String, Object> objects : resourceList){
			builder.append(objects.get("resourceName") + "=" + objects.get("resourceValue"));
			builder.append(SystemPropHelper.CR);
		}

		// UTF-8 is used for both encoding and reading, so non-ASCII values come through without
		// properties escaping.
		InputStream inputStream = new ByteArrayInputStream(builder.toString().getBytes(StandardCharsets.UTF_8));
		Properties props = new Properties() ;
		props.load(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

		return props;
	}
}
