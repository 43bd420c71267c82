/*
 * Takes the string body of a successful Volley request, logs it and parses it into a PayBean. When
 * parsing gives a bean with code 0, the data's str value goes to an AliPayRunnable, which runs on
 * a new thread.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.PayBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class AliPayOrderResponseListener implements Response.Listener<String> {

	final SelectPayActivity activity;

	AliPayOrderResponseListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "rechargeRequest:" + response);
		PayBean payBean = JsonUtil.fromJson(response, PayBean.class);
		// If the reply can't be parsed (null bean) or the code is not 0, the callback ends and no
		// payment thread starts.
		if (payBean != null && payBean.getCode() == 0) {
			String payInfo = payBean.getData().getStr();
			Runnable payRunnable = new AliPayRunnable(this, payInfo);
			// A separate thread keeps the runnable's work off the thread that delivers Volley
			// responses.
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		}
	}
}
