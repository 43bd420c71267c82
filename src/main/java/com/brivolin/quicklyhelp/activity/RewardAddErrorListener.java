/*
 * Volley error callback that holds a PayPasswordInputListener; when the request fails, it writes
 * the error's text to the log under the "volleyerror" tag and changes no state.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 报错返回
 */
class RewardAddErrorListener implements Response.ErrorListener {
	final PayPasswordInputListener listener;

	RewardAddErrorListener(PayPasswordInputListener listener) {
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
