/*
 * Volley string request for the city list. It adds only the "authorization" header from
 * activity.userToken and overrides no params, so the body is whatever StringRequest sends by
 * default. Method and URL come from the caller.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class CityListRequest extends StringRequest {
    final CityActivity activity;

    CityListRequest(CityActivity cityActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = cityActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }
}
