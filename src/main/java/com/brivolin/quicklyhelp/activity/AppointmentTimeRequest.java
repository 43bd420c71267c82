/*
 * Volley string request that sends an authorization header holding the token read from the owning
 * appointment-time activity.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AppointmentTimeRequest extends StringRequest {


    final AppointmentTimeActivity activity;

    AppointmentTimeRequest(AppointmentTimeActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley asks for headers when the request is sent, so the token is read at that moment,
        // not when the request is built. The map holds only this one header.
        Map<String, String> header = new HashMap<>();

        header.put("authorization", activity.token);
        return header;
    }


}
