/*
 * Rejects serials made of "A" followed only by zeros, such as "A00", so NameSerial.next skips
 * them; "A" alone passes.
 */
package com.welrilia.idm.wmspackage.name.management.util;

import org.apache.commons.lang3.StringUtils;

public class AlphaNumeric1st36ExA00Serial extends AlphaNumeric1st36Serial {
    @Override
    protected boolean validate(String next) {
        if (next.length() > 1 && next.startsWith("A") &&
                containsOnly( StringUtils.substring(next, 1), '0')) {
            return false;
        } else {
            return true;
        }
    }
}
