package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Accepts the user agreement: sends the loaded agreement's id (protocolId) as "id", with the
 * user's token in the authorization header.
 */
class AgreeRequest extends StringRequest {
    final ProtocolActivity activity;

    AgreeRequest(ProtocolActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.token);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(activity.protocolId));
        return params;
    }
}
