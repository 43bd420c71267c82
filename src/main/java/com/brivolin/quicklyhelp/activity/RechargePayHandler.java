/*
 * Handler for payment and authorization results posted as messages with a result map in obj. For
 * what 1 it wraps the map in PayResult and, on status 9000, posts a confirm request to the server
 * through the activity's requestManager; other statuses show a failure toast. For what 2 it wraps
 * the map in AuthResult and shows whether authorization succeeded, with the auth code.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;

import java.util.Map;

class RechargePayHandler extends Handler {
    final RechargeActivity activity;

    RechargePayHandler(RechargeActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any message whose what is neither 1 nor 2 falls through the switch and is ignored.
        switch (msg.what) {
            case 1:
                // msg.obj must be a Map<String, String>; any other object fails the cast.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    //支付成功,通知服务器充值结果.
                    StringRequest confirmMoneyActionRequest = new RechargeConfirmRequest(this, Request.Method.POST,
                            ApiUrls.confirmMoneyUrl, new RechargeConfirmListener(this), new RechargeConfirmErrorListener(this));
                    // Timeout 10000 ms, 0 retries and backoff multiplier 1, so the confirm is sent
                    // once and gives up after ten seconds.
                    confirmMoneyActionRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
                    activity.requestManager.add(confirmMoneyActionRequest);

                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Toast.makeText(activity,
                            "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity,
                            "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }
}
