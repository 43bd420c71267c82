package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the helper agreement with the user's token in the authorization header.
 */
class HelperProtocolRequest extends StringRequest {
    final HelperProtocolActivity activity;

    HelperProtocolRequest(HelperProtocolActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.userToken);
        return headers;
    }
}
