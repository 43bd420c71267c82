/*
 * Every read and write opens the private file quicklyhelp through the given context. apply updates
 * memory at once and writes to disk in the background.
 */
package com.brivolin.quicklyhelp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's local state (token, phone number, flags) in one SharedPreferences file.
 */
public class SpUtils {
    private static final String FILE_NAME = "quicklyhelp";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String or a Boolean under the key, by the value's type. */
    public static void put(Context context, String key, Object value) {
        // Anything not Boolean is cast to String, so an Integer throws ClassCastException. A null
        // value reaches putString, which removes the key.
        if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else {
            putString(context, key, (String) value);
        }
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Covers only Strings; booleans need getBoolean.
     */
    public static String get(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}
