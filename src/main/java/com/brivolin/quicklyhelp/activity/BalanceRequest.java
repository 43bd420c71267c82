package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley request for the balance screen that sends that activity's token as the authorization
 * header.
 */
class BalanceRequest extends StringRequest {
    final BalanceActivity activity;

    BalanceRequest(BalanceActivity balanceActivity, int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = balanceActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authorization", this.activity.token);
        return hashMap;
    }
}
