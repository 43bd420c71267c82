package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 报错返回
 */
class PayPasswordErrorListener implements Response.ErrorListener {
	final PayPasswordInputListener listener;

	PayPasswordErrorListener(PayPasswordInputListener listener) {
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
