/*
 * Volley string request that submits a payment order for the payment selection screen. Headers
 * carry the activity's userToken. The form params carry orderId, priceFen and orderBody, all read
 * from the activity when Volley builds the request, plus a fixed way of "1".
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

class OrderInfoRequest extends StringRequest {
    final SelectPayActivity activity;

    OrderInfoRequest(SelectPayActivity selectPayActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = selectPayActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", this.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" gives the string form of orderId whatever its type, as the params
        // map holds strings.
        params.put("order_id", this.activity.orderId + "");
        params.put("price", this.activity.priceFen);
        params.put("body", this.activity.orderBody);
        params.put("way", "1");
        LogUtil.log("orderinfo", "order_id:" + this.activity.orderId + "------price:" + this.activity.priceFen + "-----body:" + this.activity.orderBody + "----");
        return params;
    }
}
