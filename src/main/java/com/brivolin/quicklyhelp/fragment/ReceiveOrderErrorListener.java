/*
 * Error listener for the receive-order request: it only logs the error, so the grab dialog stays
 * open and no toast is shown.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class ReceiveOrderErrorListener implements Response.ErrorListener {
    final NewOrderDialogListener dialogCallback;

    ReceiveOrderErrorListener(NewOrderDialogListener dialogCallback) {
        this.dialogCallback = dialogCallback;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
