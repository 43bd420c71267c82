/*
 * Runnable that moves the splash screen to its next page by calling jumpToNextPage when run.
 */
package com.brivolin.quicklyhelp.activity;

class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;

    SplashJumpRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.jumpToNextPage();
    }
}
