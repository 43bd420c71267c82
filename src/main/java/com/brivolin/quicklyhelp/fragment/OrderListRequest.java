/*
 * Builds the order-list request for OrderFragment. The user token goes in the authorization
 * header, and the parameters are chosen from the role and order status the request was created
 * with.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

//获取订单列表
class OrderListRequest extends StringRequest {
    final OrderFragment fragment;
    final String role;
    final int orderStatus;
    final int page;
    OrderListRequest(OrderFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String role, int orderStatus) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
        this.role = role;
        this.orderStatus = orderStatus;
        // The page is copied when the request is built, so later changes to the fragment's page do
        // not alter this request.
        this.page = fragment.page;
    }
    @Override
    public Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        headers.put("authorization", fragment.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("is_get", "0");
        // Role helper with status 4 on page 2 sends is_get 0, is_user 0, is_helper 1, page 2,
        // order_status 4; any other role, null included, swaps is_user and is_helper.
        if ("helper".equals(role)) {
            params.put("is_user", "0");
            params.put("is_helper", "1");
        } else {
            params.put("is_user", "1");
            params.put("is_helper", "0");
        }
        params.put("page", page + "");
        params.put("order_status", orderStatus + "");
        return params;
    }
}
