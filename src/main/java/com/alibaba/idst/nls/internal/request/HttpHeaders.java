/*
 * Header values for the signed request. appKey and secretKey feed the signature but stay out of
 * the JSON, and contentType is serialized as content-type.
 */
package com.alibaba.idst.nls.internal.request;

import com.alibaba.fastjson.annotation.JSONField;

public class HttpHeaders {
    public String   date;
    public String   authorization;
    public String   format = "json";
    @JSONField(name = "content-type")
    public String   contentType = "application/json";
    @JSONField(serialize = false)
    String          appKey      = "";
    @JSONField(serialize = false)
    String          secretKey   = "";
}
