/*
 * Requests one order's details for the helper: the order's id is sent as the only form parameter
 * "id", and the user token goes in the "authorization" header.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HelperOrderDetailRequest extends StringRequest {
    final HelperOrderDetailActivity activity;

    HelperOrderDetailRequest(HelperOrderDetailActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // 重写getParams()方法，在方法内将请求要传入的参数添加进去：
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        // activity.order must be set before the request is sent, because the id is read here when
        // the body is built; an id of 42 is sent as "42".
        map.put("id", activity.order.getId() + "");
        return map;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }
}
