/*
 * Takes a one-time snapshot of device facts from an Android Context when the object is built, and
 * RequestBuilder.applyDeviceProfile copies those strings into the request's device section. The
 * Context constructor reads the locale, time zone and Build fields, gets identifiers from
 * DeviceIdentifier, and gets the network type from NetworkTypeDetector. The no-argument
 * constructor leaves every string field null. Values are never refreshed, so a network change
 * after construction is not reflected.
 */
package com.alibaba.idst.nls.internal.request;

import android.content.Context;
import android.os.Build;

import com.alibaba.idst.nls.internal.support.DeviceIdentifier;
import com.alibaba.idst.nls.internal.support.NetworkTypeDetector;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceProfile {

    private String  userAgent           = null;
    private String simOperator          = null;
    private String networkOperator      = null;

    private String resolution;
    private String density;
    private String buildType;
    private String deviceIdFallback;
    private String brand;
    private String deviceId;
    private String model;
    private String imei;
    private String macAddress;
    private String language;
    private String timeZone;
    private String displayVersion;
    private String osVersion;
    private String networkType;

    Locale locale;
    Context context;
    Build buildInfo = new Build();

    public DeviceProfile(Context context) {

        this.context = context;
        // Needs a non-null Context, because loadDeviceInfo dereferences it on its first line.
        loadDeviceInfo(this.context);
    }

    public DeviceProfile() {
    }

    private void loadDeviceInfo(Context context) {
        // The locale comes from the Context's resource configuration rather than the JVM default.
        locale          = context.getResources().getConfiguration().locale;
        buildType       = Build.TYPE;
        language        = locale.getLanguage();
        timeZone        = TimeZone.getDefault().getID();
        deviceId        = DeviceIdentifier.getDeviceId(context);
        // Both calls go through DeviceIdentifier's static cache, which always ends up non-empty,
        // so this fallback equals deviceId.
        deviceIdFallback = DeviceIdentifier.getDeviceId(context);
        imei            = DeviceIdentifier.getImei(context);
        macAddress      = DeviceIdentifier.getMacAddress(context);
        brand           = Build.BRAND;
        model           = Build.MODEL;
        displayVersion  = Build.DISPLAY; // Build ID
        osVersion       = Build.VERSION.RELEASE;
        // Yields WIFI, MOBILE or NONETWORK.
        networkType     = NetworkTypeDetector.getNetworkType(context);
    }

    public String getSimOperator() {
        return simOperator;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDensity() {
        return density;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getDisplayVersion() {
        return displayVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getDeviceIdFallback() {
        return deviceIdFallback;
    }
}
