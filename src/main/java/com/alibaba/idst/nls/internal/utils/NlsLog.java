package com.alibaba.idst.nls.internal.utils;

import android.util.Log;

/**
 * The NLS code's logger, written to the Android log.
 */
public class NlsLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
