/*
 * Handles the cancel-order tap on TakeNavigationActivity. Based on the activity's from value, it
 * either shows a confirmation dialog that hands off to CancelOrderDialogListener or sends the
 * cancel POST straight away through the activity's shared request queue.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.ConfirmDialog;

/**
 * 取消订单点击响应
 */
class CancelOrderClickListener implements View.OnClickListener {
    final TakeNavigationActivity activity;

    CancelOrderClickListener(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the exact value distribution shows the dialog. Any other value, including null,
        // cancels at once, since equals is called on the literal.
        if ("distribution".equals(activity.from)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, R.style.dialog, "帮客已接单，若取消订单，将扣除30%作为补贴", new CancelOrderDialogListener(this));
            confirmDialog.show();
        } else {
            StringRequest cancelOrderRequest = new CancelOrderDirectRequest(this, com.android.volley.Request.Method.POST, ApiUrls.CANCEL_ORDER_URL, new CancelOrderDirectResponseListener(this), new CancelOrderDirectErrorListener(this));
            //设置超时时间
            cancelOrderRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
            activity.requestQueue.add(cancelOrderRequest);
        }
    }
}
