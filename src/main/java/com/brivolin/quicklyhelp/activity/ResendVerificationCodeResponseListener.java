/*
 * Handles the resend-code reply. On code 0 it keeps the returned data as the code identifier and
 * restarts the countdown, without touching the panels.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 发送验证码
 */
class ResendVerificationCodeResponseListener implements Response.Listener<String> {

    final LoginActivity activity;

    ResendVerificationCodeResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        LogUtil.log("tag", "verificationCodeRequest:" + result);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(result, VerificationCodeBean.class);
        // Null or non-zero replies are only logged above.
        if (verificationCodeBean != null) {
            if (verificationCodeBean.getCode() == 0) {
                //发送成功，开始倒计时
                activity.verificationCode = verificationCodeBean.getData();
                // 60,000 ms in 1,000 ms steps gives one label update per second until resend is
                // enabled again.
                activity.timer = new LoginCodeCountDownTimer(activity, 60 * 1000, 1000);
                activity.timer.start();
            }
        }
    }
}
