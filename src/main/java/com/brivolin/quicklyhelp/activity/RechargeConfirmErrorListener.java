/*
 * Volley error callback for the confirm request sent after a successful payment; it only logs the
 * error, so the user sees no message.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class RechargeConfirmErrorListener implements Response.ErrorListener {
    final RechargePayHandler handler;

    RechargeConfirmErrorListener(RechargePayHandler rpHandler) {
        handler=rpHandler;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
