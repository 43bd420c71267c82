package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for one page of the orders waiting for a helper; header and page are read from the activity
 * when the request is sent.
 */
class PendingOrderRequest extends StringRequest {
    final PendingOrderActivity activity;

    PendingOrderRequest(PendingOrderActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        // is_get 1 asks for the orders open to grabbing (the order tab sends 0 for its own lists).
        params.put("is_get", "1");
        params.put("page", activity.page + "");
        return params;
    }
}
