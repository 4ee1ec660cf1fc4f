/*
 * Static helpers for serial generation: character-run checks, shifting a character past excluded
 * ones, and a letter test.
 */
package com.welrilia.idm.wmspackage.name.management.util;

import org.apache.commons.lang3.StringUtils;

public class GenerateUtil {
    /**
     * Checks only the first length characters; a length beyond the string's size throws
     * StringIndexOutOfBoundsException, and zero returns true.
     */
    public static boolean checkAllChar(String string, long length, char c) {
        for (int i = 0; i < length; i++) {
            if (string.charAt(i) != c) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkAllNine(String string, long length) {
        return checkAllChar(string, length, '9');
    }

    public static boolean checkAllZ(String string, long length) {
        return checkAllChar(string, length, 'Z');
    }

    /**
     * Each space-separated token whose first character is at or below target bumps target by one,
     * compared against the already bumped value: target 'C' with "A B" gives 'D', then 'E'.
     */
    public static char checkException(char target, String exceptionalCharacter) {
        if (StringUtils.isEmpty(exceptionalCharacter))
            return target;
        String[] extraction = exceptionalCharacter.split(" ");
        for (int i = 0; i < extraction.length; i++) {
            if ((int)extraction[i].charAt(0) <= (int) target)
                target += 1;
        }
        return target;
    }

    /**
     * Bumps only on an exact match, token by token in order: 'A' with "A B" becomes 'B' then 'C',
     * but with "B A" it ends at 'B'.
     */
    public static char checkSerialException(char target, String exceptionalCharacter) {
        if (StringUtils.isEmpty(exceptionalCharacter))
            return target;
        String[] extraction = exceptionalCharacter.split(" ");
        for (int i = 0; i < extraction.length; i++) {
            if (extraction[i].charAt(0) == target)
                target += 1;
        }
        return target;
    }

    public static boolean isAlphabet(char c) {
        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
            return true;
        }
        return false;
    }
}
