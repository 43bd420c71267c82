/*
 * Volley string request for the payment selection screen that only adds an authorization header
 * from the activity's userToken, read each time Volley asks for headers. The method, URL and
 * listeners come from the caller.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SelectPayAuthRequest extends StringRequest {
    final SelectPayActivity activity;

    SelectPayAuthRequest(SelectPayActivity selectPayActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = selectPayActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", this.activity.userToken);
        return headers;
    }
}
