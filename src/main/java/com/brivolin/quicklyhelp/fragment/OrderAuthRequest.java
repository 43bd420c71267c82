/*
 * Volley string request for OrderFragment that adds an authorization header carrying the
 * fragment's userToken.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the fragment's token as the authorization header; no body parameters.
 */
class OrderAuthRequest extends StringRequest {
    final OrderFragment fragment;
    OrderAuthRequest(OrderFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * getHeaders is the only override, so everything besides this header comes from the
     * constructor arguments and StringRequest's defaults.
     */
    @Override
    public Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        headers.put("authorization", fragment.userToken);
        return headers;
    }
}
