/*
 * Volley string request for transaction records that sends the activity's userToken as its
 * authorization header. The token is read when Volley builds the headers, not when the request is
 * constructed.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class TransactionRecordRequest extends StringRequest {
    final TransactionRecordActivity activity;
    TransactionRecordRequest(TransactionRecordActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;

    }

    //请求头携带authorization
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map holds this single header and no others.
        Map map = new HashMap();
        map.put("authorization", activity.userToken);
        return map;
    }
}
