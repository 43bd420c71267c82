/*
 * Handles the balance request's response: parses the JSON reply and, on code 0, stores the balance
 * on the activity and shows it.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class BalanceUserBalanceListener implements Response.Listener<String> {
    final BalanceActivity activity;

    BalanceUserBalanceListener(BalanceActivity act) {
        activity = act;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "userBalanceRequest:" + s);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(s, VerificationCodeBean.class);
        if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
            // The data string is divided by 100, so "2550" gives 25.5; a non-numeric string makes
            // Float.valueOf throw.
            activity.balance = Float.valueOf(verificationCodeBean.getData()) / 100;
            activity.tv_balance.setText(activity.balance + "");
        }
    }
}
