/*
 * Form-encoded POST for the cancel confirmed in the dialog. The token and order id are read from
 * the activity through the dialog listener and its click listener when Volley builds the request.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CancelOrderRequest extends StringRequest {
    final CancelOrderDialogListener parent;

    CancelOrderRequest(CancelOrderDialogListener parent, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.parent = parent;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // The raw user token is sent as the authorization header with no prefix.
        headers.put("authorization", parent.parent.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        // The order id becomes text by concatenation, so id 42 is sent as id=42.
        params.put("id", parent.parent.activity.order.getId() + "");
        return params;
    }
}
