/*
 * Calls BroadcastHub.executePending on the given looper when a message with what equal to 1
 * arrives. BroadcastHub passes the main looper, so receivers run on the main thread. Any other
 * code goes to Handler's default handling.
 */
package com.brivolin.quicklyhelp.broadcast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DispatchHandler extends Handler {
    final BroadcastHub hub;

    DispatchHandler(BroadcastHub hub, Looper looper) {
        super(looper);
        this.hub = hub;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                hub.executePending();
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
