/*
 * Sends the order-list refresh broadcast from the navigation activity.
 * ReceivingCodeResponseListener posts it on the activity's handler 200 ms after a successful code
 * submission.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;

class OrderBroadcastRunnable implements Runnable {
    final ReceivingCodeResponseListener responseListener;

    OrderBroadcastRunnable(ReceivingCodeResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void run() {
        //发送广播,通知更新
        Intent intent = new Intent("com.brivolin.quicklyhelp.fragment.OrderFragment.MyBroadcastReceiver");
        responseListener.parent.parentListener.activity.sendBroadcast(intent);
    }
}
