/*
 * Produces the next serial by counting like an odometer from the rightmost character, each
 * position drawing from an alphabet that subclasses supply through getDigitCharacter. Characters
 * in exceptionalCharacter are skipped, and next keeps advancing until validate, which subclasses
 * may override, accepts the result.
 */
package com.welrilia.idm.wmspackage.name.management.util;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public abstract class NameSerial {
    public String next(String curren, String exceptionalCharacter) {
        String next = nextSerial(curren, exceptionalCharacter);
        while (!validate(next)) {
            next = nextSerial(next, exceptionalCharacter);
        }
        return next;
    }

    /**
     * Every position is visited even after the carry stops, so any excluded character already
     * present is also advanced; with 0-9 alphabets, "19" gives "20" and "99" throws.
     */
    protected String nextSerial(String current, String exceptionalCharacter) {
        char[] cs = current.toCharArray();
        int p = cs.length - 1;
        boolean doNext = true;
        while (p >= 0) {
            char[] digitChars = getDigitCharacter(current, p);
            int currCharIndex = ArrayUtils.indexOf(digitChars, cs[p]);
            if (currCharIndex < 0) {
                throw new IllegalArgumentException("Current serail is not valid. " + current);
            }
            if (doNext ||
                    StringUtils.contains(exceptionalCharacter, cs[p])) {
                int nextCharIndex = nextCharIndex(currCharIndex, digitChars, exceptionalCharacter);
                cs[p] = digitChars[nextCharIndex];
                if (nextCharIndex > currCharIndex) {
                    doNext = false;
                } else {
                    // A wrap at the leftmost position means the serial has overflowed its width.
                    if (p == 0) {
                        throw new RuntimeException("Can not generate next serial, cause greater than max serial. (current=" + current + ")");
                    }
                }}
            p--;
        }
        return new String(cs);
    }

    /**
     * Wraps to index 0 after the last character and skips any character contained in
     * exceptionalCharacter.
     */
    protected int nextCharIndex(int idx, char[] digitChars, String exceptionalCharacter) {
        int index = idx + 1 < digitChars.length ? idx + 1 : 0;
        while (StringUtils.contains(exceptionalCharacter, digitChars[index])) {
            index = index + 1 < digitChars.length ? index + 1 : 0;
        }
        return index;
    }

    abstract public char[] getDigitCharacter(String current, int position);

    protected boolean validate(String next) {
        return true;
    }

    /**
     * Returns true for an empty string.
     */
    protected boolean containsOnly(String str, char c) {
        char[] cs = str.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] != c) {
                return false;
            }
        }
        return true;
    }
}
