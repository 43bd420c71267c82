// Stand-in for Umeng's fallback values: the image bytes used when an image can't be made (none).
package com.umeng.socialize.utils;

public class DefaultClass {
    public static byte[] getBytes() {
        return new byte[0];
    }
}
