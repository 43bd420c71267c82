/*
 * Fixed SDK version and platform strings carried in the request config.
 */
package com.alibaba.idst.nls.internal.request;

public class SdkInfo {
    public String sdkVersion    = "1.7.1-gds-android";
    public String platform      = "android";
}
