/*
 * Receives the user's choice from the cancel confirmation dialog. Only on confirm does it send the
 * cancel POST built by CancelOrderRequest, wired to its own response and error listeners.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.Dialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.DialogConfirmListener;

class CancelOrderDialogListener implements DialogConfirmListener {
    final CancelOrderClickListener parent;

    CancelOrderDialogListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAction(Dialog dialog, boolean confirm) {
        // The dialog is dismissed on both branches, and only confirm goes on to the network call.
        if (confirm) {
            dialog.dismiss();
            // This listener is passed as parent so the request and listeners can reach the
            // activity's token and order two levels up.
            StringRequest cancelOrderRequest = new CancelOrderRequest(this, com.android.volley.Request.Method.POST, ApiUrls.CANCEL_ORDER_URL, new CancelOrderResponseListener(this), new CancelOrderErrorListener(this));
            //设置超时时间
            cancelOrderRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
            parent.activity.requestQueue.add(cancelOrderRequest);
        } else {
            dialog.dismiss();
        }
    }
}
