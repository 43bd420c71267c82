/*
 * Handles the server's verification reply for the balance screen. A parsed reply with code 0 and a
 * data object picks the next screen: an is_auth of 0 opens withdrawal, passing the activity's
 * balance and the returned username, but only on allowed days, while any other is_auth opens
 * account binding.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerifyBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class AlipayVerifyListener implements Response.Listener<String> {
    final BalanceActivity activity;

    AlipayVerifyListener(BalanceActivity balanceActivity) {
        this.activity = balanceActivity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "verticalAlipayRequest:" + s);
        // A reply that fails to parse, has a nonzero code or lacks data does nothing and shows no
        // message.
        VerifyBean bean = JsonUtil.fromJson(s, VerifyBean.class);
        if (bean != null && bean.getCode() == 0) {
            VerifyBean.DataBean data = bean.getData();
            if (data != null) {
                // Days 1 to 31 whose decimal text contains "8" are exactly 8, 18 and 28; day 18
                // becomes "18" and passes, while day 9 falls through to the toast.
                if (data.getIs_auth() == 0) {
                    // withdrawals are only allowed on the 8th, 18th and 28th
                    if (String.valueOf(this.activity.dayOfMonth).contains("8")) {
                        Intent intent = new Intent(this.activity, WithDrawActivity.class);
                        intent.putExtra("balance", this.activity.balance);
                        intent.putExtra("account", data.getUsername());
                        this.activity.startActivity(intent);
                        return;
                    }
                    Toast.makeText(this.activity, "提现时间为每月的8/18/28号", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, BindAccountActivity.class));
            }
        }
    }
}
