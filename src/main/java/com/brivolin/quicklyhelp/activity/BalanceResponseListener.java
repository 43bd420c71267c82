/*
 * Handles the balance reply for the payment selection screen. Only a parsed reply with code 0
 * changes anything: its data becomes payAmount, which PaySettingResponseListener later compares
 * with the order price, and the wallet label is rewritten.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class BalanceResponseListener implements Response.Listener<String> {
    final SelectPayActivity activity;

    BalanceResponseListener(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void onResponse(String str) {
        LogUtil.log("tag", "userBalanceRequest:" + str);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(str, VerificationCodeBean.class);
        if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
            // data is divided by 100, e.g. "1250" gives 12.5 in payAmount and in the label;
            // non-numeric data makes parseFloat throw.
            this.activity.payAmount = Float.parseFloat(verificationCodeBean.getData()) / 100.0f;
            this.activity.app_wallet.setText("极客帮钱包（余" + this.activity.payAmount + "元）");
        }
    }
}
