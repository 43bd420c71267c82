/*
 * Volley string request for the balance screen that adds one authorization header holding the
 * activity's token. The token is read when Volley calls getHeaders, so the value current at send
 * time is sent.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BalanceRequest extends StringRequest {
    final BalanceActivity activity;

    BalanceRequest(BalanceActivity balanceActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = balanceActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", this.activity.token);
        return headers;
    }
}
