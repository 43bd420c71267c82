package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Same header scheme as IsHelperRequest, but it sends the activity's userToken instead of
 * loginToken.
 */
class HelpCenterRequest extends StringRequest {
    final HelpCenterActivity activity;

    HelpCenterRequest(HelpCenterActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    // Supplies the user token under the "authorization" key
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String,String> map=new HashMap<>();
        // Read at send time, so the token must be set before the queue runs the request.
        map.put("authorization", activity.userToken);
        return map;
    }
}
