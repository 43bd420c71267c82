/*
 * Volley string request for the basic-information screen that adds the activity's token to every
 * call as the authorization header.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BasicInformationRequest extends StringRequest {
  final BasicInformationActivity activity;

  BasicInformationRequest(BasicInformationActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so the header carries whatever token the activity holds
        // when Volley asks for headers. A null token would be sent as a null value.
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.token);
        return headers;
    }
}
