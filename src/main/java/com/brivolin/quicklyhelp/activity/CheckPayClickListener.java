package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.Build;

/**
 * Tells whether the installed WeChat supports paying from this app.
 */
class CheckPayClickListener implements View.OnClickListener {
    final PayActivity activity;

    CheckPayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean supported = activity.wxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        Toast.makeText(activity, supported ? "支持微信支付" : "当前微信不支持支付", Toast.LENGTH_SHORT).show();
    }
}
