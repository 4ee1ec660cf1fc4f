/*
 * Gives NameSerial a digit set for each position, chosen by position alone.
 */
package com.welrilia.idm.wmspackage.name.management.util;

/**
 * The first position counts 0-9 then A-Z, the others 0-9.
 */
public class AlphaNumeric1st36Serial extends NameSerial {
    private static final char[] FIRST_DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final char[] DIGITS = "0123456789".toCharArray();

    @Override
    public char[] getDigitCharacter(String current, int position) {
        // Three positions allow 36 × 10 × 10 = 3600 distinct values.
        return position == 0 ? FIRST_DIGITS : DIGITS;
    }
}
