/*
 * Handles the server reply to a wallet password payment: on code 0 it hides the keyboard, shows a
 * success toast, opens FragmentActivity on tab 2 and finishes the current activity; otherwise it
 * shows the server's msg.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

/**
 * 密码支付的返回逻辑，成功后跳转至首页
 */
class AppPayResponseListener implements Response.Listener<String> {

	final PayPasswordInputListener listener;

	AppPayResponseListener(PayPasswordInputListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "appPayRequest:" + response);

		try {
			JSONObject obj = new JSONObject(response);
			// code 0 is the only success value; the body is then parsed again into a bean, which
			// must also report code 0 before anything happens.
			if (obj.getInt("code") == 0) {
				// 1：解析为对象
				VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
				if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
					InputMethodManager imm = (InputMethodManager) listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(listener.codeView.getWindowToken(), 0);

					Toast toast = Toast.makeText(listener.activity, "支付成功", Toast.LENGTH_SHORT);
					toast.show();

					// Stored in a static field before the start so the value is already in place
					// when FragmentActivity launches.
					FragmentActivity.pendingTab = 2;
					Intent intent = new Intent(listener.activity, FragmentActivity.class);
					listener.activity.startActivity(intent);
					listener.activity.finish();
				}
			} else {
				// If msg is missing, getString throws and the catch only prints it, so no toast
				// appears.
				if (!TextUtils.isEmpty(obj.getString("msg"))) {
					Toast toast = Toast.makeText(listener.activity, obj.getString("msg"), Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
