/*
 * Volley string request for the protocol screen that sends the activity's token in an
 * authorization header.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProtocolHeaderRequest extends StringRequest {
    final ProtocolActivity activity;

    ProtocolHeaderRequest(ProtocolActivity act, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity=act;
    }


    @Override
    public Map<String, String> getHeaders() {
        // Read when Volley sends the request, so a token set after construction is still used.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.token);
        return headers;
    }
}
