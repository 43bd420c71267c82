/*
 * Volley string request asking for a verification code. It sends no authorization header, and its
 * only parameter is the activity's phoneNumber, read when Volley encodes the body.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class VerificationCodeRequest extends StringRequest {


    final VerifyPhoneNumberActivity activity;

    VerificationCodeRequest(VerifyPhoneNumberActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // phoneNumber must already be set on the activity when Volley builds the body, because it
        // is read at that point and not at construction.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", activity.phoneNumber);
        return map;
    }
}
