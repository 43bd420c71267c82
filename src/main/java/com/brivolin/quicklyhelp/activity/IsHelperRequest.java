package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley request whose only extra header is the activity's login token; the token is read each
 * time headers are built, not when the request is created.
 */
class IsHelperRequest extends StringRequest {
    final FragmentActivity activity;

    IsHelperRequest(FragmentActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    // Supplies the login token under the "authorization" key
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String,String> map=new HashMap<>();
        map.put("authorization",activity.loginToken);
        return map;
    }
}
