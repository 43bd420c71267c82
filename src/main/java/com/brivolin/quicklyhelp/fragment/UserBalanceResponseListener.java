/*
 * Handles the balance response for MyFragment: on code 0 it shows the balance, and on code -1 with
 * the exact please-log-in message it sends the user back to login. The JSON is first read with
 * JSONObject to check code and message, then parsed again into VerificationCodeBean for the data.
 * Any parsing error is printed and the view is left as it was.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.activity.AppActivityManager;
import com.brivolin.quicklyhelp.activity.LoginActivity;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.json.JSONObject;

class UserBalanceResponseListener implements Response.Listener<String> {

	UserBalanceResponseListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	final MyFragment fragment;

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "userBalanceRequest:" + response);
		try {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getInt("code") == 0) {
				VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
				if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
					// data is a numeric string shown divided by 100; for example "1234" becomes
					// 1234.0 / 100.0 and displays as 12.34. A non-numeric string throws and is
					// caught below.
					fragment.balance.setText("" + Float.valueOf(verificationCodeBean.getData()) / 100.0F);
				}
			} else if (jsonObject.getInt("code") == -1 && "请先登录".equals(jsonObject.getString("message"))) {
				// Marks that the login page should show, closes every activity tracked by
				// AppActivityManager, then opens LoginActivity.
				SpUtils.put(fragment.context, "show_login_page", true);
				AppActivityManager.getInstance().finishAll();
				fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
				Toast.makeText(fragment.context, "请重新登录", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Also catches a missing code or message key, so a partial response only prints a
			// stack trace.
			e.printStackTrace();
		}
	}
}
