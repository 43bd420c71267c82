// Stand-in for Umeng's share-SDK checks.
package com.umeng.socialize.utils;

public class SocializeUtils {
    /** True when the data can be used as an image (there is some), whatever the name says. */
    public static boolean assertBinaryInvalid(byte[] data) {
        return data != null && data.length > 0;
    }
}
