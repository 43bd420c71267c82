/*
 * Form-encoded POST that cancels the activity's current order without a dialog. Volley reads the
 * token and order id through the click listener when it builds the request, not when the request
 * is constructed.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CancelOrderDirectRequest extends StringRequest {
    final CancelOrderClickListener parent;

    CancelOrderDirectRequest(CancelOrderClickListener parent, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.parent = parent;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // The raw user token goes into the authorization header with no scheme prefix added here.
        headers.put("authorization", parent.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        // Concatenation turns the id into its text, so for example id 42 is sent as id=42.
        params.put("id", parent.activity.order.getId() + "");
        return params;
    }
}
