/*
 * Volley request that confirms a completed payment, carrying the recharge activity's user token as
 * a header and the selected recharge id as a parameter.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RechargeConfirmRequest extends StringRequest {
    final RechargePayHandler handler;

    RechargeConfirmRequest(RechargePayHandler rphandler, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        handler = rphandler;
    }


    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", handler.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // rechargeType is set by RechargeItemClickListener when an amount is tapped; for id 3 the
        // body holds id=3.
        params.put("id", handler.activity.rechargeType + "");
        return params;
    }
}
