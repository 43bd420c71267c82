package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the new pay password together with the verification code and its identify value.
 */
class SetPayPasswordRequest extends StringRequest {

    final SetPayPassWordActivity activity;

    SetPayPasswordRequest(SetPayPassWordActivity setPayPassWordActivity, int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = setPayPassWordActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authorization", this.activity.userToken);
        return hashMap;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Reads the field when Volley builds the body, not when the request is created.
        hashMap.put("password", this.activity.et_password.getText().toString());
        hashMap.put("code", this.activity.verifyCode);
        hashMap.put("identify", this.activity.identifyCode);
        return hashMap;
    }
}
