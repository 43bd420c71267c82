/*
 * Volley failure callback for a request made by BalanceActivity. It writes error.toString() to the
 * log under the volleyerror tag and shows nothing on screen.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Errors from this withdrawal check request are only logged.
 */
class WithdrawCheckErrorListener implements Response.ErrorListener {
    final BalanceActivity activity;

    WithdrawCheckErrorListener(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
