package com.alibaba.idst.nls.internal.request;

/**
 * Device section, filled from a DeviceProfile by applyDeviceProfile; every field is null until then.
 */
public class DeviceInfo {
    public String userAgent;
    public String simOperator;
    public String networkOperator;
    public String resolution;
    public String density;
    public String buildType;
    public String deviceIdFallback;
    public String brand;
    public String deviceId;
    public String model;
    public String imei;
    public String macAddress;
    public String language;
    public String timeZone;
    public String displayVersion;
    public String osVersion;
    public String networkType;
}
