/*
 * On each Timer run, posts an empty message to the view's handler, so the tick runs on that
 * handler's thread instead of the timer thread.
 */
package com.brivolin.quicklyhelp.view;

import java.util.TimerTask;

class CountDownTask extends TimerTask
{
    final RushBuyCountDownTimerView view;

    CountDownTask(RushBuyCountDownTimerView view)
    {
        super();
        this.view = view;
    }

    public void run()
    {
        view.handler.sendEmptyMessage(0);
    }
}
