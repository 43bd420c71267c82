package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * GET-style request that differs from a plain StringRequest only by the authorization header. That
 * header carries the activity's current userToken.
 */
class KnowChannelRequest extends StringRequest {
    final SupplementaryInformationActivity activity;

    KnowChannelRequest(SupplementaryInformationActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        headers.put("authorization", this.activity.userToken);
        return headers;
    }
}
