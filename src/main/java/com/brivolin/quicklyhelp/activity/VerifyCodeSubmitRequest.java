/*
 * Volley string request that submits the entered verification code. userToken goes in the
 * authorization header, and the parameters carry the phone number, the typed code and the
 * pendingCode.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class VerifyCodeSubmitRequest extends StringRequest {


    final VerifyPhoneNumberActivity activity;

    VerifyCodeSubmitRequest(VerifyPhoneNumberActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }


    //请求头携带authorization
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map map = new HashMap();
        map.put("authorization", activity.userToken);
        return map;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", activity.phoneNumber);
        map.put("code", activity.verificationCode);
        // identify carries pendingCode, which VerifyPhoneNumberCodeListener stores from the code
        // request's data on success, so that reply must arrive before this request is sent.
        map.put("identify", activity.pendingCode);
        return map;
    }
}
