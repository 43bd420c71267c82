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
     * Counts down the splash's 2000 ms in 1 s steps, so the skip label can show the seconds left.
     */
    protected SplashCountDownTimer() {
        super(2000, 1000);
    }
}
