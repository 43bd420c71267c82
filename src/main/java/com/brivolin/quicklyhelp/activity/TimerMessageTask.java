package com.brivolin.quicklyhelp.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Timer task that posts message what 0 to countdownHandler, moving the timer's work onto the handler's
 * thread.
 */
class TimerMessageTask extends TimerTask {
    final SelectPayActivity activity;

    TimerMessageTask(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 0;
        this.activity.countdownHandler.sendMessage(message);

    }
}
