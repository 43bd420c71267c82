/*
 * Volley error callback that holds a SelectPayActivity; when the request fails, it writes the
 * error's text to the log under the "volleyerror" tag.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 充值返回
 */
class AliPayOrderErrorListener implements Response.ErrorListener {
	final SelectPayActivity activity;

	AliPayOrderErrorListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Writing the log line is the callback's only effect; nothing is shown to the user and the
		// request is not retried.
		LogUtil.log("volleyerror", error.toString());
	}
}
