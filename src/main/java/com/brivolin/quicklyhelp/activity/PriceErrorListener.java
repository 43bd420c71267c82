package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Price request failures are only logged, so the last shown price stays on screen.
 */
class PriceErrorListener implements Response.ErrorListener {
    final HelpGetActivity activity;
    PriceErrorListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs the error.
        LogUtil.log("volleyerror", error.toString());
    }
}
