/*
 * Handles a failed receive-order request by only logging the Volley error under the tag
 * volleyerror; the dialog is not dismissed and no message is shown.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class PendingOrderReceiveErrorListener implements Response.ErrorListener {
    final PendingOrderReceiveDialogListener parent;

    PendingOrderReceiveErrorListener(PendingOrderReceiveDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
