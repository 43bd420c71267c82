/*
 * Failure handler for the receiving-code submission. It logs the Volley error's text under the
 * volleyerror tag, and the popup stays open.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class ReceivingCodeErrorListener implements Response.ErrorListener {
    final ReceivingCodeConfirmListener parent;

    ReceivingCodeErrorListener(ReceivingCodeConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
