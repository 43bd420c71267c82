/*
 * Volley string request whose only form field is "phone", taken from the activity.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PhoneVerificationRequest extends StringRequest {
    final SupplementaryInformationActivity activity;

    PhoneVerificationRequest(SupplementaryInformationActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", this.activity.phoneNumber);
        return map;
    }
}
