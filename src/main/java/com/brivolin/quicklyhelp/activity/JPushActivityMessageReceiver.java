/*
 * Handles the broadcast that JPushActivity registers. For the message-received action it builds
 * the text "message : …" and, when extras is non-empty, adds an "extras : …" line, then passes the
 * text to the activity's showMessage.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivolin.quicklyhelp.util.PushInfoUtil;

public class JPushActivityMessageReceiver extends BroadcastReceiver {
    /**
     * Set once in the constructor; every handled broadcast writes to this activity.
     */
    final JPushActivity activity;

    public JPushActivityMessageReceiver(JPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception raised while handling is caught and ignored, so the broadcast then shows
        // nothing. For example, message "hi" with no extras shows "message : hi\n".
        try {
            if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                String extras = intent.getStringExtra("extras");
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + message + "\n");
                if (!PushInfoUtil.isEmpty(extras)) {
                    showMsg.append("extras : " + extras + "\n");
                }
                activity.showMessage(showMsg.toString());
            }
            return;
        } catch (Exception e) {
        }
    }
}
