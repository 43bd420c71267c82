/*
 * Receive-order request that reaches through the dialog listener to the fragment's user token for
 * the authorization header, and to the held order's id for the single form parameter.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ReceiveOrderRequest extends StringRequest {
    final NewOrderDialogListener dialogCallback;
    ReceiveOrderRequest(NewOrderDialogListener dialogCallback, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.dialogCallback = dialogCallback;
    }
    @Override
    public Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        headers.put("authorization", this.dialogCallback.newOrderListener.fragment.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        // The id becomes a string by concatenation, so an id of 57 is sent as id=57.
        params.put("id", this.dialogCallback.order.getId() + "");
        return params;
    }
}
