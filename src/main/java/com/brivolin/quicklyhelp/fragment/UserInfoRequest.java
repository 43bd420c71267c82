/*
 * A Volley string request whose only addition is an authorization header carrying the fragment's
 * user token. The token is read each time Volley asks for headers, and the method, URL and
 * callbacks go straight to StringRequest.
 */
package com.brivolin.quicklyhelp.fragment;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * 这里是发起网络请求-String请求, 请求头中带上授权信息
 */

class UserInfoRequest extends StringRequest{

    final MyFragment fragment;

    UserInfoRequest(MyFragment myFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        fragment = myFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", fragment.userToken);
        return headers;
    }
}
