package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Errors from this balance request are only logged.
 */
class BalanceErrorListener3 implements Response.ErrorListener {
    final BalanceActivity activity;

    BalanceErrorListener3(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
