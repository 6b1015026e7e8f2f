/*
 * Text helpers for the UI. An emoji test scans UTF-16 code units, and several builders split a
 * string at a boundary and attach colour or size spans to each side. The countdown formatters
 * share enlargeDigits, which walks the text once and enlarges every run of consecutive digits.
 * getMessageDate formats a millisecond time for message rows. Nothing keeps state; each call
 * builds a new spannable.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text checks and styled texts for list rows and counters.
 */
public class StringUtils {

    /**
     * True when the text holds a character outside the Basic Multilingual Plane (a surrogate
     * pair, which is where emoji live) or a symbol from the BMP emoji and dingbat blocks.
     */
    public static boolean hasEmoji(String text) {
        if (text == null) {
            return false;
        }
        // Returns at the first matching char, so an empty string gives false.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any high or low surrogate counts, so non-emoji supplementary characters such as rare
            // CJK ideographs also give true.
            if (Character.isSurrogate(c)) {
                return true;
            }
            if ((c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0x200D || c == 0xFE0F || c == 0x20E3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Colours the part before the first '/' of a "free/total" count, e.g. "75" in "75/120".
     */
    public static CharSequence formatSeatCountColor(Context context, String count, int color) {
        SpannableString spannable = new SpannableString(count);
        // Only the first '/' splits the text, and count must not be null. "75/120" colours "75",
        // while a plain "75" is coloured whole.
        int end = count.indexOf('/');
        if (end < 0) {
            end = count.length();
        }
        spannable.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Shows the current page of a "page/total" counter larger (20 dp) than the total (14 dp).
     */
    public static CharSequence formatDiscoverCount(Context context, String count) {
        SpannableString spannable = new SpannableString(count);
        // For "3/10", "3" is drawn at 20 dp and "/10" at 14 dp; the slash belongs to the smaller
        // part.
        int end = count.indexOf('/');
        if (end < 0) {
            end = count.length();
        }
        spannable.setSpan(new AbsoluteSizeSpan(20, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(14, true), end, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Colours the first index characters with startColor and the rest with endColor.
     */
    public static CharSequence changeString(String text, int startColor, int endColor, int index) {
        // Clamping stops an index past the end from going out of range; for example, index 8 on
        // "abc" colours all three characters with startColor.
        int split = Math.min(index, text.length());
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(startColor), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(endColor), split, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * As changeString, and also sizes the two parts with the given pixel sizes.
     */
    public static CharSequence changeString(String text, int startColor, int endColor, int startSize,
                                            int endSize, int index) {
        int split = Math.min(index, text.length());
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(startColor), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan without the dip flag takes pixels, unlike the 20, 14 and 24 dp spans
        // elsewhere in this class.
        spannable.setSpan(new AbsoluteSizeSpan(startSize), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(endColor), split, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(endSize), split, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Countdown text such as "05分09秒": the digits are drawn larger (24 dp) than the unit words.
     */
    public static CharSequence formatTime(Context context, String time) {
        // Chinese unit words sit directly against the digits and get no spacing.
        return enlargeDigits(time);
    }

    /**
     * Countdown text for English, whose unit words are Latin letters: a space is put after each
     * unit word that is followed by a number ("5min9s" becomes "5min 9s"), then the digits are
     * enlarged as in formatTime.
     */
    public static CharSequence formatTime2(Context context, String time) {
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < time.length(); i++) {
            char c = time.charAt(i);
            // A space goes in only at the start of a digit run that follows a char that is neither
            // a digit nor a space. So "1h5min" becomes "1h 5min", an existing space is not
            // doubled, and a leading digit gets none.
            if (i > 0 && Character.isDigit(c) && !Character.isDigit(time.charAt(i - 1))
                    && time.charAt(i - 1) != ' ') {
                spaced.append(' ');
            }
            spaced.append(c);
        }
        return enlargeDigits(spaced.toString());
    }

    private static CharSequence enlargeDigits(String time) {
        SpannableStringBuilder builder = new SpannableStringBuilder(time);
        int i = 0;
        // Digits advance i in the inner loop and other chars by one, so each char is visited once;
        // "05分09秒" gets spans over 0–2 and 3–5.
        while (i < time.length()) {
            if (Character.isDigit(time.charAt(i))) {
                int start = i;
                while (i < time.length() && Character.isDigit(time.charAt(i))) {
                    i++;
                }
                // 24 with the dip flag true means 24 dp, scaled by screen density.
                builder.setSpan(new AbsoluteSizeSpan(24, true), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                i++;
            }
        }
        return builder;
    }

    /**
     * A millisecond time as "yyyy-MM-dd HH:mm"; null gives "".
     */
    public static String getMessageDate(Long time) {
        if (time == null) {
            return "";
        }
        // A fresh SimpleDateFormat per call means no instance is shared between threads. The time
        // zone and locale are the device defaults.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
