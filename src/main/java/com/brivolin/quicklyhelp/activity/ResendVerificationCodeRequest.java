/*
 * Volley string request that posts the login activity's current phone number as the phone form
 * field to ask for another code.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * 重新发送验证码
 */
class ResendVerificationCodeRequest extends StringRequest {

    final LoginActivity activity;

    ResendVerificationCodeRequest(LoginActivity loginActivity, int method, String url, Response.Listener<String> resendVerificationCodeResponseListener, Response.ErrorListener resendVerificationCodeErrorListener) {
        super(method, url, resendVerificationCodeResponseListener, resendVerificationCodeErrorListener);
        this.activity = loginActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley builds the body from this map when sending, so the number is read then, not when
        // the request is made.
        Map<String, String> params = new HashMap<>();
        params.put("phone", activity.phoneNumber);
        return params;
    }

}
