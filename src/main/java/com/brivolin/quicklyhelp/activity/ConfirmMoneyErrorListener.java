/*
 * Error callback for the confirm-payment request sent after Alipay reports success; it only logs
 * the Volley error, so the user gets no message.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 报错返回
 */
class ConfirmMoneyErrorListener implements Response.ErrorListener {
	final PayResultHandler handler;

	ConfirmMoneyErrorListener(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
