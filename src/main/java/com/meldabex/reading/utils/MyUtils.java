/*
 * Two UI helpers with no link between them. One is an InputFilter instance to attach to password
 * fields. The other is a click throttle whose last accepted time is one static value shared by
 * every caller.
 */
package com.meldabex.reading.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

/**
 * Click throttling and the password input filter.
 */
public class MyUtils {

    /**
     * Zero at start, so the first isClick call passes for any interval shorter than the current
     * epoch time.
     */
    private static long lastClickTime;

    /**
     * Keeps only printable ASCII other than the space (letters, digits and punctuation), so a
     * password cannot take spaces, Chinese characters or emoji.
     */
    public static final InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Keeps 0x21 through 0x7E. The space (0x20), control characters, DEL and
                // everything above ASCII are dropped, so pasting "a b" keeps "ab".
                if (c > ' ' && c < 0x7F) {
                    kept.append(c);
                } else {
                    changed = true;
                }
            }
            // null keeps the input as typed.
            return changed ? kept.toString() : null;
        }
    };

    /**
     * True when at least interval ms have passed since the last click that was let through, on
     * any view; the view is not used to tell clicks apart.
     */
    public static synchronized boolean isClick(long interval, View view) {
        long now = System.currentTimeMillis();
        // A rejected click does not move lastClickTime, so the window counts from the last
        // accepted click. With interval 1000, clicks at t, t+600 and t+1100 pass, fail and pass.
        if (now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
