package com.brivolin.quicklyhelp.activity;

import android.os.CountDownTimer;

import com.brivolin.quicklyhelp.R;

/**
 * Drives the send-code button of the pay-password screen: disabled and counting down while it
 * ticks, enabled again when time runs out.
 */
class VerificationCodeCountDownTimer extends CountDownTimer {
    final ChangePayPasswordActivity activity;

    VerificationCodeCountDownTimer(ChangePayPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.send_verification_code.setText(millisUntilFinished / 1000 + "S后重新发送");
        activity.send_verification_code.setTextColor(activity.getResources().getColor(R.color.subheadColor));
        activity.send_verification_code.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.send_verification_code.setText(activity.getResources().getString(R.string.resend_verification_code));
        activity.send_verification_code.setTextColor(activity.getResources().getColor(R.color.theme_color));
        activity.send_verification_code.setEnabled(true);
    }
}
