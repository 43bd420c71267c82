/*
 * Volley string request for the withdrawal check on the balance screen. Unlike the other requests
 * here, its header reads BalanceActivity's token field rather than a userToken.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Withdrawal check request whose only addition is the authorization header taken from activity.token.
 */
class WithdrawCheckRequest extends StringRequest {
    final BalanceActivity activity;

    WithdrawCheckRequest(BalanceActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    //请求头携带authorization
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The token is read when Volley builds the headers, so it must be set on the activity
        // before the request runs.
        Map map = new HashMap();
        map.put("authorization", activity.token);
        return map;
    }


}
