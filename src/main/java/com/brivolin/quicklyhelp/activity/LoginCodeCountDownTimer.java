/*
 * Countdown for the resend-code label on the login screen. While running, each tick shows the
 * remaining seconds and disables the label; on finish it restores the resend text and enables the
 * label again.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.CountDownTimer;

import com.brivolin.quicklyhelp.R;

/**
 * 发送验证码计时器
 */
public class LoginCodeCountDownTimer extends
        CountDownTimer {

    final LoginActivity activity;

    public LoginCodeCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.send_verification_code_timer.setText(activity.getResources().getString(R.string.resend_verification_code));
        activity.send_verification_code_timer.setBackgroundResource(R.drawable.bg_theme_button_enable);
        activity.send_verification_code_timer.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows 59. The label is set back to
        // disabled on every tick.
        activity.send_verification_code_timer.setText(millisUntilFinished / 1000 + "S后重新发送");
        activity.send_verification_code_timer.setBackgroundResource(R.drawable.bg_theme_button);
        activity.send_verification_code_timer.setEnabled(false);
    }

}
