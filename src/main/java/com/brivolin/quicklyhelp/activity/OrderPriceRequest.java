/*
 * Asks the server for an order price from the chosen delivery tool, distance and weight, with the
 * user token as the "authorization" header. The reply goes to the listener passed in by the
 * caller.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

class OrderPriceRequest extends StringRequest {
    final HelpGetActivity activity;
    OrderPriceRequest(HelpGetActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }
    // 重写getParams()方法，在方法内将请求要传入的参数添加进去：
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        // All three values are read from the activity when the body is built, so toolId, distance
        // and weightId must be set first; e.g. toolId 2, distance "3.4" and weightId 5 are sent as
        // "2", "3.4" and "5".
        map.put("car_id", activity.toolId+"");
        map.put("distance", activity.distance);
        map.put("wid", activity.weightId+"");
        LogUtil.log("weight","car_id:"+activity.toolId+"------"+activity.distance+"------wid"
                +activity.weightId);
        return map;
    }
}
