// Stand-in for Umeng's network helper: reads the whole body at a URL.
package com.umeng.socialize.net.utils;

import java.io.InputStream;
import java.net.URL;

public class SocializeNetUtils {
    /** Null when the URL can't be read. */
    public static byte[] getNetData(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
