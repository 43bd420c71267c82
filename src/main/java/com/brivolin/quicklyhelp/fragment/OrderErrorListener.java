package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Failures of the order tab's requests (helper status, order list) are only logged.
 */
class OrderErrorListener implements Response.ErrorListener {
    final OrderFragment fragment;
    OrderErrorListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
