package com.alibaba.idst.nls.internal.support;

/**
 * SDK switches. NativeCodecLoader loads the native codec only when nativeCodecEnabled is true.
 */
public class SdkConfig {
    public static boolean nativeCodecEnabled = true;
}
