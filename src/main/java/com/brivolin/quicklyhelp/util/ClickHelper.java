package com.brivolin.quicklyhelp.util;

import android.util.SparseLongArray;

/**
 * Fast-click guard per view id: a tap within a second of the last accepted tap on the same id is
 * too fast.
 */
public class ClickHelper {
    private static final long MIN_INTERVAL = 1000;
    private static final SparseLongArray lastClicks = new SparseLongArray();

    public static boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        if (now - lastClicks.get(viewId, 0) < MIN_INTERVAL) {
            return true;
        }
        lastClicks.put(viewId, now);
        return false;
    }
}
