package com.brivolin.quicklyhelp.util;

import android.util.Log;

/**
 * Debug logging of responses and errors under a short tag.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
