/*
 * Timer that keeps the get-code button disabled and grey while it counts down, showing the seconds
 * left, and restores its text, theme color and enabled state when it ends.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.CountDownTimer;

import com.brivolin.quicklyhelp.R;

public class VerificationCountdown extends CountDownTimer {
    final SupplementaryInformationActivity activity;

    public VerificationCountdown(SupplementaryInformationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.get_verification_code.setText("获取验证码");
        this.activity.get_verification_code.setTextColor(this.activity.getResources().getColor(R.color.theme_color));
        this.activity.get_verification_code.setEnabled(true);
    }

    @Override
    public void onTick(long l) {
        // Remaining milliseconds are divided by 1000 with integer division, so 59400 shows 59 S.
        this.activity.get_verification_code.setText("重新获取验证码（" + (l / 1000) + "S）");
        this.activity.get_verification_code.setTextColor(this.activity.getResources().getColor(R.color.subheadColor));
        this.activity.get_verification_code.setEnabled(false);
    }
}
