/*
 * Volley string request for the first code send, posting the activity's phoneNumber as the phone
 * form field.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SendVerificationCodeRequest extends StringRequest {


    final LoginActivity activity;

    SendVerificationCodeRequest(LoginActivity loginActivity, int method, String url, Response.Listener<String> verificationCodeResponseListener, Response.ErrorListener verificationCodeErrorListener) {
        super(method, url, verificationCodeResponseListener, verificationCodeErrorListener);
        this.activity = loginActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        // The number is read when Volley builds the body, so it reflects the activity's value at
        // send time.
        Map<String, String> params = new HashMap<>();
        params.put("phone", activity.phoneNumber);
        return params;
    }

}
