package com.brivolin.quicklyhelp.activity;

import android.os.CountDownTimer;

/**
 * Shows the skip countdown in seconds and jumps ahead when it ends.
 */
public class SplashCountDownTimer extends CountDownTimer {
    /**
     * Must be assigned before the timer starts, because both callbacks dereference it.
     */
    SplashActivity activity;

    @Override
    public void onFinish() {
        this.activity.jumpToNextPage();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 2999 ms remaining shows as 2S.
        this.activity.splashText.setText("点击跳过" + "(" + (millisUntilFinished / 1000) + "S)");
    }

    /**
     * With a 0 ms duration and 0 ms interval, onFinish can come almost at once after start.
     */
    protected SplashCountDownTimer() {
        super(0, 0);
    }
}
