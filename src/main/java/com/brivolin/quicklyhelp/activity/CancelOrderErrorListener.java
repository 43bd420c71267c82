/*
 * Failure handler for the confirmed cancel request. It writes the Volley error's text to the log
 * under the volleyerror tag, with no user feedback.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class CancelOrderErrorListener implements Response.ErrorListener {
    final CancelOrderDialogListener parent;

    CancelOrderErrorListener(CancelOrderDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
