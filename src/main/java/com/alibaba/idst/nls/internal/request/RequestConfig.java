/*
 * Config half of a request. Every section is created up front except signed, which fillRequest
 * replaces on each signing.
 */
package com.alibaba.idst.nls.internal.request;

public class RequestConfig {
    public SignedRequest    signed  = null;
    public ClientInfo       client  = new ClientInfo();
    public SdkInfo          sdk     = new SdkInfo();
    public DeviceInfo       device  = new DeviceInfo();
    public ApiInfo          api     = new ApiInfo();
    public SessionInfo      session = new SessionInfo();
}
