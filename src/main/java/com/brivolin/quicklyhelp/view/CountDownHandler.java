/*
 * Calls RushBuyCountDownTimerView.tick for every message it receives, whatever the message holds,
 * on the thread whose Looper this handler was built on.
 */
package com.brivolin.quicklyhelp.view;

import android.os.Handler;
import android.os.Message;

class CountDownHandler extends Handler
{
    final RushBuyCountDownTimerView view;

    CountDownHandler(RushBuyCountDownTimerView view)
    {
        super();
        this.view = view;
    }

    public void handleMessage(Message message)
    {
        view.tick();
    }
}
