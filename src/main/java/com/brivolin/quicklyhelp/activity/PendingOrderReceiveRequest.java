/*
 * A form POST for the receive-order call that reads its inputs when Volley builds the request. The
 * authorization header comes from the activity token, and the id parameter comes from the order at
 * the stored position.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PendingOrderReceiveRequest extends StringRequest {
    final PendingOrderReceiveDialogListener parent;

    PendingOrderReceiveRequest(PendingOrderReceiveDialogListener dialogListener, int method, String url,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.parent = dialogListener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", parent.clickListener.activity.token);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        // The id is turned into text by concatenation, so id 42 becomes "42". The list is indexed
        // when Volley asks for params, not when the dialog opened.
        params.put("id", "" + parent.clickListener.activity.orderList.get(parent.position).getId());
        return params;
    }

}
