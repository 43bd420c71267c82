package com.brivolin.quicklyhelp.util;

import android.content.Context;

public class StatusBarUtil {
    /** The system status bar's height in pixels, or 0 where the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
