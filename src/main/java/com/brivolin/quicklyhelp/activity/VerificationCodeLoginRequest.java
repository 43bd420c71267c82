/*
 * Volley string request that posts phone, identify and code form fields, taken from the login
 * activity, for a code login.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class VerificationCodeLoginRequest extends StringRequest {

    final LoginActivity activity;

    VerificationCodeLoginRequest(LoginActivity loginActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = loginActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        // All three values are read when the body is built: the phone number, the stored code
        // identifier and the current text of the code entry view.
        Map<String, String> params = new HashMap<>();
        params.put("phone", activity.phoneNumber);
        params.put("identify", activity.verificationCode);
        params.put("code", activity.verification_code_view.getInputContent());
        return params;
    }

}
