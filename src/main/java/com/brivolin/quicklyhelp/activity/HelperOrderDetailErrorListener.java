/*
 * Logs a failed order detail request under the "volleyerror" tag; the detail screen keeps what it
 * already shows and the user sees no message.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class HelperOrderDetailErrorListener implements Response.ErrorListener {
    final HelperOrderDetailActivity activity;

    HelperOrderDetailErrorListener(HelperOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
