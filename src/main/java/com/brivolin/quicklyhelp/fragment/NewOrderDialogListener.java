/*
 * Confirm handler for the order-grab dialog. It posts a ReceiveOrderRequest for the held order,
 * with response and error listeners that reach back through this object to the fragment, the order
 * and the dialog.
 */
package com.brivolin.quicklyhelp.fragment;

import android.app.Dialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.OrderGrabDialogListener;

class NewOrderDialogListener implements OrderGrabDialogListener {
    final NewOrderResponseListener newOrderListener;
    final PendingOrderBean.DataBean order;
    NewOrderDialogListener(NewOrderResponseListener newOrderListener, PendingOrderBean.DataBean order) {
        this.newOrderListener = newOrderListener;
        this.order = order;
    }
    @Override
    public void onConfirm(Dialog dialog) {
        StringRequest request = new ReceiveOrderRequest(this, Request.Method.POST, ApiUrls.RECEIVE_ORDER,
                 new ReceiveOrderResponseListener(this, dialog),
                 new ReceiveOrderErrorListener(this));
        // A 10-second timeout, zero retries and a backoff multiplier of 1 mean a receive call is
        // sent once and is not repeated on timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        this.newOrderListener.fragment.requestQueue.add(request);
    }
}
