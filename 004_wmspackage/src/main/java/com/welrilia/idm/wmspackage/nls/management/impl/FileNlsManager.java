/*
 * Loads NLS property bundles from the class-path folder /exception/ and stores them, with the
 * resolved locale, in the inherited localeMap and resourceMap under the system name. reload is the
 * entry point. The folder is listed either as a directory on disk or, when it sits inside a jar,
 * from the jar's entries, and the file names are grouped by the text before their first
 * underscore. For each group one file is picked by locale fallback and parsed into Properties. The
 * same dir.exists() test decides both how names are listed and how the chosen file is later read,
 * so the two paths stay consistent.
 */
package com.welrilia.idm.wmspackage.nls.management.impl;

import com.welrilia.idm.wmspackage.nls.management.util.NlsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarEntry;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component("nlsManager")
public class FileNlsManager extends AbstractNlsManager {

    /**
     * Replaces this system's entries in both maps; the bundle map is built first, so the maps are
     * only touched once loading has returned.
     */
    @Override
    public void reload(String localeName, String systemName) {
        Locale locale = NlsUtil.getLocale(localeName);

        Map<String, Properties> resource = getResourceBundle(locale, systemName, "properties");

        localeMap.put(systemName, locale);
        resourceMap.put(systemName, resource);
    }

    /**
     * Returns a map from file prefix to the Properties chosen for the locale; fileDescriptor is
     * matched as a plain suffix of each name.
     */
    private Map<String, Properties> getResourceBundle(Locale locale, final String systemName, final String fileDescriptor) {
        Map<String, Properties> bundleList = new HashMap<String, Properties>();

        String resourcePath = "/exception/";
        URL url = this.getClass().getResource(resourcePath);
        // The URL path is read as a file-system path; when the resources sit inside a jar the
        // directory does not exist and the folder's entries are listed from the jar instead.
        String path = url.getPath();
        // For file URLs, going through toURI decodes escapes such as %20 into spaces so the File
        // points at the real directory; if the conversion fails the raw URL path is kept.
        if ("file".equals(url.getProtocol())) {
            try {
                path = new File(url.toURI()).getPath();
            } catch (Exception ex) {
                path = url.getPath();
            }
        }

        File dir = new File(path);
        String[] fileList = null;
        if (dir.exists()) {
            fileList = dir.list(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(fileDescriptor);
                }
            });
        } else {
            fileList = getEntryNames(url, fileDescriptor);
        }

        String[] names = null;
        for (String file : fileList) {
            // Example: "error_ko_KR.properties" splits to ["error", "ko", "KR.properties"], giving
            // prefix "error"; a name with no underscore gives one token and is skipped, and a
            // prefix already seen is not loaded again.
            names = StringUtils.split(file, '_');
            if (names.length < 2 || bundleList.containsKey(names[0])) {
                continue;
            }

            // The stored value is null when no file of that prefix matches the locale or English.
            bundleList.put(names[0], getResourceBundle(resourcePath, dir, fileList, locale, names[0], fileDescriptor));

        }

        return bundleList;
    }

    /**
     * Names of the entries ending with the file descriptor in the jar folder the URL points to.
     */
    private String[] getEntryNames(URL url, String fileDescriptor) {
        // Any failure while opening or reading the jar is logged and leaves the list empty, so no
        // bundles are loaded.
        List<String> nameList = new ArrayList<String>();
        try {
            JarURLConnection connection = (JarURLConnection) url.openConnection();
            for (JarEntry entry : Collections.list(connection.getJarFile().entries())) {
                // connection.getEntryName() is the folder inside the jar, e.g. "exception/", so
                // "exception/error_en.properties" becomes "error_en.properties"; entries in
                // subfolders keep their relative path.
                if (entry.getName().startsWith(connection.getEntryName()) && entry.getName().endsWith(fileDescriptor)) {
                    nameList.add(entry.getName().substring(connection.getEntryName().length()));
                }
            }
        } catch (Exception ex) {
            log.error("fail to list " + url, ex);
        }

        return nameList.toArray(new String[0]);
    }

	/**
	 * Picks the most specific file for one prefix. Example for prefix "error" and locale ko_KR: it
	 * tries error_ko_KR.properties, then error_ko.properties, then error_en.properties, and
	 * returns null if none is listed; a variant is only tried when the country is set.
	 */
	private Properties getResourceBundle(String resourcePath, File dir, String[] fileList, Locale locale,
			String preFix, final String fileDescriptor) {
		Set<String> typeList = new HashSet<String>();
		for (String file : fileList) {
			// Matching on prefix plus underscore keeps "error" from taking files of a prefix such
			// as "errorCode".
			if (file.startsWith(preFix + "_")) {
				typeList.add(file);
			}
		}

		String localeInfo = preFix + "_" + locale.getLanguage();
		if (StringUtils.isNotEmpty(locale.getCountry())) {
			String contryInfo = localeInfo + "_" + locale.getCountry();

			if (StringUtils.isNotEmpty(locale.getVariant())) {
				String variantInfo = contryInfo + "_" + locale.getVariant();

				if (typeList.contains(variantInfo + "." + fileDescriptor)) {
					return getProperties(resourcePath, dir, variantInfo + "."
							+ fileDescriptor);
				}
			}

			if (typeList.contains(contryInfo + "." + fileDescriptor)) {
				return getProperties(resourcePath, dir, contryInfo + "."
						+ fileDescriptor);
			}
		}

		if (typeList.contains(localeInfo + "." + fileDescriptor)) {
			return getProperties(resourcePath, dir, localeInfo + "." + fileDescriptor);
		}

		localeInfo = preFix + "_" + "en";
		if (typeList.contains(localeInfo + "." + fileDescriptor)) {
			return getProperties(resourcePath, dir, localeInfo + "." + fileDescriptor);
		}

        return null;
    }

    /**
     * Reads the named file of the folder; inside a jar, where the folder is no directory, reads the
     * entry through the class path.
     */
    private Properties getProperties(String resourcePath, File dir, String name) {
        // A directory on disk means the name came from dir.list, so the file is read directly.
        if (dir.exists()) {
            return getProperties(new File(dir, name));
        }

        // A missing entry gives a null stream, which Properties.load rejects; that error is logged
        // and null is returned.
        try (InputStream inStream = this.getClass().getResourceAsStream(resourcePath + name)) {
            return getProperties(inStream);
        } catch (Exception ex) {
            log.error("fail to load a file", ex);
        }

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

    private Properties getProperties(File file) {
        try {
            Properties props = new Properties();

            // A null file or a file that cannot be found yields empty Properties rather than null;
            // only other read errors are logged and return null.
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
                        // Runs after loading, also when load fails; an error while closing reaches
                        // the outer catch and makes the result null.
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
