/*
 * Gives NameSerial the same 36-symbol set at every position, whatever current holds.
 */
package com.welrilia.idm.wmspackage.name.management.util;

/**
 * Every position counts 0-9 then A-Z.
 */
public class AlphaNumericSerial extends NameSerial {
    private static final char[] DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    public char[] getDigitCharacter(String current, int position) {
        // Two positions give 36 × 36 = 1296 combinations.
        return DIGITS;
    }
}
