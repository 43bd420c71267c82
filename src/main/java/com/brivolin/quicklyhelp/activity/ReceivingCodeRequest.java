/*
 * Form POST for the receiving code. It carries the token header, the order id and the code
 * captured when confirm was tapped.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ReceivingCodeRequest extends StringRequest {
    final ReceivingCodeConfirmListener parent;
    final String receivingCode;

    ReceivingCodeRequest(ReceivingCodeConfirmListener parent, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String receivingCode) {
        super(method, url, listener, errorListener);
        this.parent = parent;
        this.receivingCode = receivingCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // The token is read from the activity when Volley builds the headers, not when the request
        // object is created.
        headers.put("authorization", parent.parentListener.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", parent.parentListener.activity.order.getId() + "");
        // With code 1234 and id 42, the body holds id=42 and code=1234, form-encoded by
        // StringRequest.
        params.put("code", receivingCode);

        return params;
    }
}
