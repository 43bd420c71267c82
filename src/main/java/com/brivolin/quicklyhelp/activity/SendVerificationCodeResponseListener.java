/*
 * Handles the first send-code reply. On code 0 it keeps the returned data, hides the keyboard,
 * switches from the phone panel to the code panel with a confirmation line, and starts the resend
 * countdown.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class SendVerificationCodeResponseListener implements Response.Listener<String> {
    final LoginActivity activity;

    SendVerificationCodeResponseListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(String result) {
        LogUtil.log("tag", "verificationCodeRequest:" + result);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(result, VerificationCodeBean.class);
        if (verificationCodeBean != null) {
            if (verificationCodeBean.getCode() == 0) {
                // Stored on the activity; the login requests later post it as the identify field.
                activity.verificationCode = verificationCodeBean.getData();
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The service lookup may return null, in which case the keyboard is left as it is.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(activity.send_verification_code.getWindowToken(), 0);
                }
                activity.ll_get_verification_code.setVisibility(View.GONE);
                activity.ll_login.setVisibility(View.VISIBLE);
                activity.send_verification_code_text.setText("验证码已发送至"+activity.phoneNumber);
                //开始倒计时，用户重新发送验证码
                activity.timer = new LoginCodeCountDownTimer(activity, 60 * 1000, 1000);
                activity.timer.start();
            }
        }
    }
}
