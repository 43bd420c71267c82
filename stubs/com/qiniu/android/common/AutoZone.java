// Stand-in for Qiniu's AutoZone: the zone that asks Qiniu for the bucket's region; here it chooses
// nothing (see Zone).
package com.qiniu.android.common;

public class AutoZone extends Zone {
    public static final AutoZone autoZone = new AutoZone();
}
