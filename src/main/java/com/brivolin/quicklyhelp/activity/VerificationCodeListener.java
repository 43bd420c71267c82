/*
 * Handles the reply to a verification code request: on code 0 it stores the returned data as the
 * activity's identify value, which SubmitInformationRequest later sends, and starts a 60-second
 * countdown on the code button that ticks each second.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class VerificationCodeListener implements Response.Listener<String> {
    final SupplementaryInformationActivity activity;

    VerificationCodeListener(SupplementaryInformationActivity supplementaryInformationActivity) {
        this.activity = supplementaryInformationActivity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "verificationCodeRequest:" + response);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
            this.activity.identify = verificationCodeBean.getData();
            this.activity.countdown = new VerificationCountdown(this.activity, 60000, 1000);
            this.activity.countdown.start();
        }
    }
}
