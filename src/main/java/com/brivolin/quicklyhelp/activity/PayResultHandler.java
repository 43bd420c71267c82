/*
 * Turns Alipay results posted as messages into UI actions on the looper of the thread that created
 * it: what 1 is a payment result, what 2 an authorization result. A payment with status 9000 sends
 * ConfirmMoneyRequest, whose listeners reach the activity through this handler; any other status
 * shows a failure toast.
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

/**
 * 支付响应结果
 */
class PayResultHandler extends Handler {
	final SelectPayActivity activity;

	PayResultHandler(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// Any status other than 9000, a missing one included, counts as failure.
				if (TextUtils.equals(resultStatus, "9000")) {
					// 商家确认到账
					StringRequest stringRequest = new ConfirmMoneyRequest(this, Request.Method.POST,
							ApiUrls.CONFIRM_MONEY_URL,
							new ConfirmMoneyResponseListener(this),
							new ConfirmMoneyErrorListener(this));
					// A 10 s timeout with no retries, as for the other payment POSTs.
					stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
					activity.requestManager.add(stringRequest);
				} else {
					Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 2: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();

				// resultStatus 为“9000”且result_code 为“200”时视为授权成功
				if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
					// Both branches show the auth code, on success and on failure alike.
					Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
							.show();
				} else {
					// 其他状态值则为授权失败
					Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
				}
				break;
			}
			// Other message codes are ignored.
			default:
				break;
		}
	}
}
