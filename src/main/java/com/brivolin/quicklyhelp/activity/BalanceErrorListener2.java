package com.brivolin.quicklyhelp.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Error listener for the balance request. Failures are only logged, so the wallet label keeps its
 * previous text.
 */
class BalanceErrorListener2 implements Response.ErrorListener {
    final SelectPayActivity activity;

    BalanceErrorListener2(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
