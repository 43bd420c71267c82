package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for an SMS code to the stored phone number (the screen only holds the masked one), with the
 * user's token in the authorization header.
 */
class PhoneVerificationCodeRequest extends StringRequest {
    final ChangePayPasswordActivity activity;

    PhoneVerificationCodeRequest(ChangePayPasswordActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", SpUtils.getString(activity, "user_token", ""));
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", SpUtils.getString(activity, "phonenumber", ""));
        return params;
    }
}
