/*
 * Handles the reply to the payment confirmation: on code 0 it picks a toast by orderBody, then
 * opens FragmentActivity on tab 2 and finishes the payment activity; any other code shows the
 * server msg.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

/**
 * 支付返回信息结果
 */
class ConfirmMoneyResponseListener implements Response.Listener<String> {

	final PayResultHandler handler;

	ConfirmMoneyResponseListener(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "confirmMoneyActionRequest:" + response);
		try {
			JSONObject obj = new JSONObject(response);
			if (obj.getInt("code") == 0) {
				// orderBody "1" gets the payment message; any other value, null included, gets the
				// reward-added one, matching the split in PayPasswordInputListener.
				if ("1".equals(handler.activity.orderBody)) {
					Toast toast = Toast.makeText(handler.activity, "支付成功", Toast.LENGTH_SHORT);
					toast.show();
				} else {
					Toast toast = Toast.makeText(handler.activity, "赏金增加成功", Toast.LENGTH_SHORT);
					toast.show();
				}

				FragmentActivity.pendingTab = 2;
				Intent intent = new Intent(handler.activity, FragmentActivity.class);
				handler.activity.startActivity(intent);
				handler.activity.finish();
			} else {
				if (!TextUtils.isEmpty(obj.getString("msg"))) {
					Toast toast = Toast.makeText(handler.activity, obj.getString("msg"), Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
