package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Opens WeChat, where the payment is made; PayActivity holds no order of its own to send. Without
 * WeChat installed the user is told so.
 */
class AppayClickListener implements View.OnClickListener {
    final PayActivity activity;

    AppayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.wxApi.openWXApp()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
