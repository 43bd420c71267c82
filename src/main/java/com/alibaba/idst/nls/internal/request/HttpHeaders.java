package com.alibaba.idst.nls.internal.request;

import com.amap.api.col.sln3.or;

/**
 * appKey and secretKey are package-private, default to "", and are filled by populateHeaders.
 */
public class HttpHeaders {
    public String   date;
    public String   authorization;
    public String   format = "json";
    @or(b = "content-type")
    public String   contentType = "application/json";
    @or(d = false)
    String          appKey      = "";
    @or(d = false)
    String          secretKey   = "";
}
