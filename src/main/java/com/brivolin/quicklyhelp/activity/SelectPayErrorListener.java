/*
 * Error listener for the payment selection screen that logs the Volley error text and does nothing
 * else, so the screen is not updated on failure.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

class SelectPayErrorListener implements Response.ErrorListener {
    final SelectPayActivity activity;

    SelectPayErrorListener(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
