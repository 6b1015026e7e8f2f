/*
 * Two static formatters with no shared state: one for an elapsed duration, one for the current
 * wall-clock time.
 */
package com.meldabex.reading.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the voice recording screen.
 */
public class TimeUtils {

    /**
     * An elapsed time in ms as "HH:mm:ss", e.g. 61000 gives "00:01:01".
     */
    public static String getFormatHMS(long time) {
        long seconds = time / 1000;
        // Hours are not wrapped at 24, so 90000000 ms gives "25:00:00". Sub-second remainders are
        // dropped, and Locale.US keeps ASCII digits in every locale.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The current date and time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
