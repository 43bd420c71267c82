/*
 * Code-login POST request that reaches the login activity through its parent, the
 * VerificationCodeInputListener that queues it.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class VerificationLoginRequest extends StringRequest {
    final VerificationCodeInputListener parent;

    VerificationLoginRequest(VerificationCodeInputListener parent, int method, String url, Response.Listener<String> verificationLoginResponseListener, Response.ErrorListener verificationLoginErrorListener) {
        super(method, url, verificationLoginResponseListener, verificationLoginErrorListener);
        this.parent = parent;
    }

    @Override
    protected Map<String, String> getParams() {
        // Form fields are phone from the stored number, identify from the identifier saved by a
        // send-code reply, and code from the six-character entry view, each read at send time.
        Map<String, String> params = new HashMap<>();
        params.put("phone", parent.activity.phoneNumber);
        params.put("identify", parent.activity.verificationCode);
        params.put("code", parent.activity.verification_code_view.getInputContent());
        return params;
    }
}
