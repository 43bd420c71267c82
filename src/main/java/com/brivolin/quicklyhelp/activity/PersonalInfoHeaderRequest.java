/*
 * Volley string request for the personal info screen that attaches the activity's token as an
 * authorization header.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PersonalInfoHeaderRequest extends StringRequest {
    final PersonalInfoActivity activity;

    PersonalInfoHeaderRequest(PersonalInfoActivity act, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity = act;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley calls this when sending, so the token current then is used, not the one at
        // construction.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.token);
        return headers;
    }
}
