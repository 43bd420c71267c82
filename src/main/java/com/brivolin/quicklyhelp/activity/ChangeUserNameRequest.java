/*
 * Volley string request for the username change: it sends activity.newUsername as the form
 * parameter "name" and activity.userToken as the "authorization" header.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ChangeUserNameRequest extends StringRequest {
    final ChangeUserNameActivity activity;

    ChangeUserNameRequest(ChangeUserNameActivity changeUserNameActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = changeUserNameActivity;
    }

    /**
     * Headers and params are built from the activity's fields when Volley asks for them, not at
     * construction, so they carry whatever those fields hold at send time.
     */
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }

    /**
     * Volley writes these params as the form body for requests that have a body, such as POST.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("name",activity.newUsername);
        return map;
    }
}
