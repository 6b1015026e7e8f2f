/*
 * Stores and reads simple values in one private SharedPreferences file. It picks the typed editor
 * or getter by testing the runtime class in a fixed order. put writes with apply. get chooses its
 * getter from the default alone, so it must be given a default of the type that was stored. remove
 * and clear act on the same file.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Typed access to the app's one preferences file. The type of the value (or of the default, for
 * get) picks the stored type: String, Integer, Boolean, Float, Long, and Date, which is kept as
 * its millisecond time. Anything else is stored as its toString().
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // Checked first so that a null never reaches object.toString() in the last branch.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Date) {
            // Stored as a plain long, so get with a Long default also reads this key back as
            // milliseconds.
            editor.putLong(key, ((Date) object).getTime());
        } else {
            // Fallback for other types: a Double 1.5 is kept as the String "1.5", and reading it
            // with a Double default returns that String.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background, while the in-memory value is visible to get at
        // once.
        editor.apply();
    }

    /**
     * Returns the stored value as the default's type, or the default when the key is absent. A
     * Date default gives a new Date from the stored time. A null default reads a String.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getPreferences(context);
        // If the stored type differs from the default's type, SharedPreferences throws
        // ClassCastException; for example, a value put as a String and read with an Integer
        // default.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Date) {
            // Checked first so a missing key returns the very same default object, not a new Date
            // built from it.
            if (!sp.contains(key)) {
                return defaultObject;
            }
            return new Date(sp.getLong(key, ((Date) defaultObject).getTime()));
        } else if (defaultObject == null) {
            return sp.getString(key, null);
        }
        return sp.getString(key, defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
