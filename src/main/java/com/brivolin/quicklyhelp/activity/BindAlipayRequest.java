package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the typed Alipay account to the user, sent as "username" with the token in the
 * authorization header.
 */
class BindAlipayRequest extends StringRequest {
    final BindAccountActivity activity;

    BindAlipayRequest(BindAccountActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        params.put("username", activity.alipay_account.getText().toString().trim());
        return params;
    }
}
