package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.wmspackage.nls.management.util.NlsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Loads NLS property files from the "/exception/" classpath directory and keeps, for each system
 * name, one Properties per file prefix resolved for the given locale.
 */
@Component("nlsManager")
public class FileNlsManager extends AbstractNlsManager {

    @Override
    public void reload(String localeName, String systemName) {
        Locale locale = NlsUtil.getLocale(localeName);

        Map<String, Properties> resource = getResourceBundle(locale, systemName, "properties");

        // Locale and resources share the systemName key, so a later reload for the same system
        // replaces both.
        localeMap.put(systemName, locale);
        resourceMap.put(systemName, resource);
    }

    private Map<String, Properties> getResourceBundle(Locale locale, final String systemName, final String fileDescriptor) {
        Map<String, Properties> bundleList = new HashMap<String, Properties>();

        String resourcePath = "/exception/";
        URL url = this.getClass().getResource(resourcePath);
        // The URL path is read as a file-system path; when the resources sit inside a jar the
        // directory does not exist and the map stays empty.
        String path = url.getPath();

        File dir = new File(path);
        File[] fileList = null;
        if (dir.exists()) {
            fileList = dir.listFiles(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(fileDescriptor);
                }
            });

            String[] names = null;
            for (File file : fileList) {
                names = StringUtils.split(file.getName(), '_');
                // Files without an underscore are skipped, and each prefix is resolved only once
                // even though several locale files share it.
                if (names.length < 2 || bundleList.containsKey(names[0])) {
                    continue;
                }

                // Example: "msg_ko_KR.properties" and "msg_en.properties" both yield the single
                // key "msg".
                bundleList.put(names[0], getResourceBundle(fileList, locale, names[0], fileDescriptor));

            }

            return bundleList;
        }

        return bundleList;
    }

	/**
	 * Tries prefix_lang_COUNTRY_VARIANT, prefix_lang_COUNTRY, prefix_lang, then prefix_en; returns
	 * null when none exist. For ko_KR and prefix "msg": msg_ko_KR.properties, msg_ko.properties,
	 * msg_en.properties.
	 */
	private Properties getResourceBundle(File[] fileList, Locale locale,
			String preFix, final String fileDescriptor) {
		Map<String, File> typeList = new HashMap<String, File>();
		for (File file : fileList) {
			// The trailing underscore keeps prefix "msg" from matching "msgx_ko.properties".
			if (file.getName().startsWith(preFix + "_")) {
				typeList.put(file.getName(), file);
			}
		}

		String localeInfo = preFix + "_" + locale.getLanguage();
		// Country and variant files are tried only when the locale has a country; a variant
		// without a country is never looked up.
		if (StringUtils.isNotEmpty(locale.getCountry())) {
			String contryInfo = localeInfo + "_" + locale.getCountry();

			if (StringUtils.isNotEmpty(locale.getVariant())) {
				String variantInfo = contryInfo + "_" + locale.getVariant();

				if (typeList.containsKey(variantInfo + "." + fileDescriptor)) {
					return getProperties(typeList.get(variantInfo + "."
							+ fileDescriptor));
				}
			}

			if (typeList.containsKey(contryInfo + "." + fileDescriptor)) {
				return getProperties(typeList.get(contryInfo + "."
						+ fileDescriptor));
			}
		}

		if (typeList.containsKey(localeInfo + "." + fileDescriptor)) {
			return getProperties(typeList.get(localeInfo + "." + fileDescriptor));
		}

		localeInfo = preFix + "_" + "en";
		if (typeList.containsKey(localeInfo + "." + fileDescriptor)) {
			return getProperties(typeList.get(localeInfo + "." + fileDescriptor));
		}

        // This null is stored as the value for the prefix.
        return null;
    }

    private Properties getProperties(InputStream inStream) {
        try {
            Properties props = new Properties();

            props.load(inStream);

            return props;
        } catch (Exception ex) {
            log.error("fail to load a file", ex);
        }

        return null;
    }

    /**
     * Returns empty Properties for a null file, and null when loading or closing throws (logged).
     */
    private Properties getProperties(File file) {
        try {
            Properties props = new Properties();

            if (file != null) {

                FileInputStream fis = null;

                try {
                    fis = new FileInputStream(file);
                    if (fis == null) {
                        throw new FileNotFoundException();
                    }

                    props.load(fis);
                } catch (FileNotFoundException fileNotFound) {
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                }
            }

            return props;
        } catch (Exception ex) {
            log.error("fail to load a file", ex);
        }

        return null;
    }
}
