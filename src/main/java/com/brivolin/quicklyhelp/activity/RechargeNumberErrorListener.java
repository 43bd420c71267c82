/*
 * Volley error callback for the recharge amount list request; it only logs the error, so the grid
 * is not filled on failure.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class RechargeNumberErrorListener implements Response.ErrorListener {
    final RechargeActivity activity;

    RechargeNumberErrorListener(RechargeActivity act) {
        activity=act;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
