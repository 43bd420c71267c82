/*
 * A Volley string request that adds the activity's user token as the "authorization" header and
 * nothing else; the method, URL and both listeners are passed in by the caller.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HelpGetHeaderRequest extends StringRequest {
    final HelpGetActivity activity;
    HelpGetHeaderRequest(HelpGetActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // The token is read on each call to getHeaders, so it must be set on the activity before
        // the request is sent.
        headers.put("authorization", activity.userToken);
        return headers;
    }
}
