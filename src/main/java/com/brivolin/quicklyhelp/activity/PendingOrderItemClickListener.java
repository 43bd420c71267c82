/*
 * Handles a tap on a pending-order row by opening an OrderGrabDialog for the order at that
 * position. The dialog's confirm action goes to a PendingOrderReceiveDialogListener that remembers
 * the same position.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.OnPendingOrderItemClickListener;
import com.brivolin.quicklyhelp.view.OrderGrabDialog;

/**
 * 跑单的监听
 */
class PendingOrderItemClickListener implements OnPendingOrderItemClickListener {
    /**
     * Gives the whole dialog chain access to the activity's order list, request queue and token.
     */
    final PendingOrderActivity activity;

    PendingOrderItemClickListener(PendingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        //抢单
        OrderGrabDialog dialog = new OrderGrabDialog(activity, R.style.dialog,
                activity.orderList.get(position),
                new PendingOrderReceiveDialogListener(this, position));
        dialog.show();
    }

}
