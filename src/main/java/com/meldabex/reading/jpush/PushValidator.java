/*
 * Two static checks with no shared state: one tests a string against the alias and tag pattern,
 * the other asks the system whether a network is up.
 */
package com.meldabex.reading.jpush;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks used before setting JPush aliases and tags.
 */
public class PushValidator {

    /**
     * Letters, digits, Chinese characters and _!@#$&*+=.| only, as JPush accepts for aliases and
     * tags.
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * Null or empty is rejected before matching, and matches() needs the whole string to fit, so a
     * single space, as in "a b", fails.
     */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }

    /**
     * True when there is an active network connection.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no connection instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
