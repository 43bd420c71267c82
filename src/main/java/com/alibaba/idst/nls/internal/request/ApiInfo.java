package com.alibaba.idst.nls.internal.request;

/**
 * version defaults to "3.0"; applyDeviceProfile leaves this section alone.
 */
public class ApiInfo {
    public String   token;
    public String   appKey;
    public String   deviceId;
    public String   userId;
    public String   version     = "3.0";
}
