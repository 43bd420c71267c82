/*
 * On confirm in the grab dialog, posts a receive-order request to the server through the
 * activity's Volley queue. The request, its success listener and its error listener all reach back
 * through this object to the clicked position and the activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.Dialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.OrderGrabDialogListener;

/**
 * 抢单
 */
class PendingOrderReceiveDialogListener implements OrderGrabDialogListener {
    final PendingOrderItemClickListener clickListener;
    final int position;

    PendingOrderReceiveDialogListener(PendingOrderItemClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        StringRequest stringRequest = new PendingOrderReceiveRequest(this, Request.Method.POST, ApiUrls.RECEIVE_ORDER_URL,
                new PendingOrderReceiveResponseListener(this, dialog), new PendingOrderReceiveErrorListener(this));
        // Ten-second timeout with zero retries, so a timed-out grab is not resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        clickListener.activity.requestQueue.add(stringRequest);
    }

}
