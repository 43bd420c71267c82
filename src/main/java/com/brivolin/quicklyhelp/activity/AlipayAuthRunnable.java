/*
 * Performs an Alipay authorization with AuthTask.authV2 and passes the returned result map to the
 * activity's payResultHandler as a message with what 2. The handler decides what the result means.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

class AlipayAuthRunnable implements Runnable {
    final String authInfo;
    final SelectPayActivity activity;

    AlipayAuthRunnable(SelectPayActivity selectPayActivity, String authInfo) {
        this.activity = selectPayActivity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        Map<String, String> authV2 = new AuthTask(this.activity).authV2(this.authInfo, true);
        Message message = new Message();
        message.what = 2;
        message.obj = authV2;
        this.activity.payResultHandler.sendMessage(message);
    }
}
