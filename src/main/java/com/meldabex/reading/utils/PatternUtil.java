/*
 * Static validators that return false for null input instead of throwing; otherwise each tests the
 * whole string against a regular expression.
 */
package com.meldabex.reading.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks for phone numbers, ISBNs and library barcodes.
 */
public class PatternUtil {

    /**
     * An 11-digit mainland mobile number starting with 13 to 19, e.g. "13800138000".
     */
    public static boolean isPhone(String phone) {
        // Pattern.matches must match the whole string, so spaces, a +86 prefix or separators make
        // it fail.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 13 digits starting with 978 or 979, or 9 digits followed by a digit or X (ISBN-10);
     * hyphens are ignored.
     */
    public static boolean isIsbn(String isbn) {
        if (isbn == null) {
            return false;
        }
        // Only hyphens are stripped, so "978-0-306-40615-7" becomes 13 digits and passes, while
        // spaces stay and fail.
        String plain = isbn.replace("-", "");
        return Pattern.matches("^97[89]\\d{10}$", plain) || Pattern.matches("^\\d{9}[\\dXx]$", plain);
    }

    /**
     * Matches the code against the library's own barcode pattern; a library without a pattern
     * accepts no barcode.
     */
    public static boolean isBarcode(String regular, String code) {
        if (TextUtils.isEmpty(regular) || code == null) {
            return false;
        }
        // The regular expression is used as given; a malformed one makes Pattern.matches throw
        // PatternSyntaxException, which this method does not catch.
        return Pattern.matches(regular, code);
    }
}
