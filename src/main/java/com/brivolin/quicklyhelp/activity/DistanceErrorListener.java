/*
 * Logs a failed distance request under the "volleyerror" tag; no toast is shown, and the distance,
 * tool list and price keep their previous values.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class DistanceErrorListener implements Response.ErrorListener {
    final HelpGetActivity activity;
    DistanceErrorListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
