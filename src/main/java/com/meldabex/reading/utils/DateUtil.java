/*
 * Formats millisecond timestamps for display.
 */
package com.meldabex.reading.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates shown in comment rows.
 */
public class DateUtil {

    /**
     * A millisecond time as "yyyy-MM-dd HH:mm"; null gives "".
     */
    public static String getTime(Long time) {
        if (time == null) {
            return "";
        }
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe; it uses the
        // default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
