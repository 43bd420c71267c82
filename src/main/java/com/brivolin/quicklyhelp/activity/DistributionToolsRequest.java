/*
 * A Volley string request for the delivery-tool list that sends the activity's user token as the
 * "authorization" header; the method, URL and listeners come from the caller.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DistributionToolsRequest extends StringRequest {
    final HelpGetActivity activity;
    DistributionToolsRequest(HelpGetActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is built on each call, so the token in use is the one held when the headers
        // are read.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }
}
