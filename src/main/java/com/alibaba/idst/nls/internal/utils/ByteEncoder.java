package com.alibaba.idst.nls.internal.utils;

import android.util.Base64;

/**
 * Base64 text of a digest, as the Dataplus signature carries it.
 */
public class ByteEncoder {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
