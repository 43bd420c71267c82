/*
 * Volley request for the recharge screen that sends the user token as an authorization header and
 * the current rechargeType plus a fixed way of 1 as form parameters.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RechargeNumberRequest extends StringRequest {
    final RechargeActivity activity;

    RechargeNumberRequest(RechargeActivity act, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity=act;
    }


    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Both headers and params are read when Volley sends the request, so they reflect
        // rechargeType at that moment.
        params.put("id", activity.rechargeType + "");
        params.put("way", "1");  //充值方式
        return params;
    }
}
