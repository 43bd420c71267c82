package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Pending-order list failures are only logged; the list keeps what it shows.
 */
class PendingOrderErrorListener implements Response.ErrorListener {
    final PendingOrderActivity activity;

    PendingOrderErrorListener(PendingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
