/*
 * Volley string request that saves the pay password. It sends the activity's userToken as the
 * authorization header. The form params are the first password field's text plus the activity's
 * verifyCode and identifyCode.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SetPayPasswordRequest extends StringRequest {

    final SetPayPassWordActivity activity;

    SetPayPasswordRequest(SetPayPassWordActivity setPayPassWordActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = setPayPassWordActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", this.activity.userToken);
        return headers;
    }

    /**
     * Params are read when Volley builds the body, so the password sent is whatever the field
     * holds at that moment.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("password", this.activity.et_password.getText().toString());
        params.put("code", this.activity.verifyCode);
        params.put("identify", this.activity.identifyCode);
        return params;
    }
}
