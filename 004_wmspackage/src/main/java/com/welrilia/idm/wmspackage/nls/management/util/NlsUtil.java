package com.welrilia.idm.wmspackage.nls.management.util;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class NlsUtil {

    /**
     * Null or empty gives the JVM default locale; missing parts become empty strings, so "ko"
     * gives language "ko" only.
     */
    public static Locale getLocale(String localeName) {
        if (StringUtils.isEmpty(localeName)) {
            return Locale.getDefault();
        }

        // Adjacent underscores count as one, so "ko__X" gives country "X".
        String[] args = StringUtils.split(localeName, '_');
        String[] infos = { "", "", "" };

        for (int i = 0; i < args.length; i++) {
            infos[i] = args[i];
        }

        return new Locale(infos[0], infos[1], infos[2]);
    }
}
